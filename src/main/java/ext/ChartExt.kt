package ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import c.dateFormat
import common.clickNoRepeat
import common.setVisible
import java.util.Date

fun FragmentActivity.loadFragment(f: Fragment, container: Int) {
    supportFragmentManager.beginTransaction().replace(container, f).commitAllowingStateLoss()
}

fun View.setClickListener(action: () -> Unit) = clickNoRepeat { action() }

/** Shows the view when flag is true (the name notwithstanding), hides it otherwise. */
fun View.setGone(flag: Boolean) = setVisible(flag)

/** The chart's date time, a yyyyMMddHHmmss number, as a date. */
fun Long?.timeStampToDate(): Date? = dateFormat()
