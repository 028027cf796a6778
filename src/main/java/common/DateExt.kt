/*
 * Gives short extension names to blankj's date and fragment helpers, and turns solar dates into
 * lunar text.
 */
package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.TimeUtils
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import java.util.Date

fun String.toDate(pattern: String): Date = TimeUtils.string2Date(this, pattern)

fun Long.toTimeString(pattern: String): String = TimeUtils.millis2String(this, pattern)

fun FragmentManager.findByTag(tag: String): Fragment? = findFragmentByTag(tag)

/**
 * toLunarTime builds its key from hour and minute only; the second argument is not used.
 */
object LunarUtils {
    /** The lunar date of a solar one (cn.6tail:lunar). */
    fun solarToLunar(year: Int, month: Int, day: Int): Lunar = Solar.fromYmd(year, month, day).lunar

    /** The lunar date of a solar one in words, e.g. 庚午年四月十八. */
    fun toLunarDate(year: Int, month: Int, day: Int): String =
        solarToLunar(year, month, day).run { "${yearInGanZhi}年${monthInChinese}月$dayInChinese" }

    /** The double hour (时辰) of a clock time, e.g. 辰时. */
    fun toLunarTime(hour: String, minute: String, second: String): String =
        LunarUtil.convertTime("$hour:$minute") + "时"
}
