/*
 * Fragment swapping and debounced clicks for the chart screens.
 */
package ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import common.dateFormat
import common.clickNoRepeat
import java.util.Date

fun FragmentActivity.loadFragment(f: Fragment, container: Int) {
    // commitAllowingStateLoss lets the swap run even after the activity has saved its state.
    supportFragmentManager.beginTransaction().replace(container, f).commitAllowingStateLoss()
}

fun View.setClickListener(action: () -> Unit) = clickNoRepeat { action() }

/** The chart's date time, a yyyyMMddHHmmss number, as a date. */
fun Long?.timeStampToDate(): Date? = dateFormat()
