package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.TimeUtils
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import java.util.Date

fun String.toDate(pattern: String): Date = TimeUtils.string2Date(this, pattern)

fun Long.toTimeString(pattern: String): String = TimeUtils.millis2String(this, pattern)

fun FragmentManager.findByTag(tag: String): Fragment? = findFragmentByTag(tag)

object LunarUtils {
    /** The lunar date of a solar one (cn.6tail:lunar). */
    fun solarToLunar(year: Int, month: Int, day: Int): Lunar = Solar.fromYmd(year, month, day).lunar
}
