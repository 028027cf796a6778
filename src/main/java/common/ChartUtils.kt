/*
 * Gathers the chart's small text helpers: a pillar's 空亡 branches, lunar date and time text, date
 * parsing and a shared click clock. Only lastClickTime holds state.
 */
package common

import me.comment.base.java.utils.enums.BranchEnum
import me.comment.base.java.utils.enums.TrunkEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A stem, a branch or a pillar, as the ten-god lookup takes it. */
interface GanZhiLike

/** 空亡: the two branches a pillar's 旬 leaves without a stem. */
object KongUtil {
    /** The first (even) empty branch; the other is its next. */
    fun kongBranch(t: TrunkEnum?, b: BranchEnum?): BranchEnum =
        BranchEnum.byCode((b?.code ?: 0) - (t?.code ?: 0) + 10)

    fun kongText(t: TrunkEnum?, b: BranchEnum?): String? {
        // If either part is missing the result is null instead of a text.
        if (t == null || b == null) return null
        val k = kongBranch(t, b)
        return k.text + k.next().text
    }
}

/** Chinese lunar date and time text. */
object LunarFormat {
    private val digits = "〇一二三四五六七八九"
    private val months = listOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val days = listOf("初", "十", "廿", "三")

    fun formatDate(year: Int, month: Int, day: Int, leap: Boolean): String {
        // Each digit becomes its Chinese numeral, so 1990 becomes 一九九〇.
        val y = year.toString().map { digits[it - '0'] }.joinToString("")
        val d = when (day) {
            // Trace: day 5 gives 初 plus index (5+9)%10 = 4, which is 五, so 初五. Day 21 gives 廿 plus
            // index 0, which is 一, so 廿一.
            10 -> "初十"; 20 -> "二十"; 30 -> "三十"
            else -> days[day / 10] + "一二三四五六七八九十"[(day % 10 + 9) % 10]
        }
        // A month outside 1 to 12 leaves an empty name before 月.
        return "${y}年${if (leap) "闰" else ""}${months.getOrElse(month - 1) { "" }}月$d"
    }

    /**
     * Pads each part to two digits, so "7", "5", "0" gives 07:05:00; longer parts stay as they
     * are.
     */
    fun formatTime(h: String, m: String, s: String): String =
        "${h.padStart(2, '0')}:${m.padStart(2, '0')}:${s.padStart(2, '0')}"
}

object TimeParser {
    /**
     * Text that cannot be parsed throws; dateFormat turns that into null.
     */
    fun parseDate(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.CHINA).parse(text)!!
}

/** The app-wide debounce clock of the clickable spans. */
private var lastClickTime = 0L

fun getLastClickTime(): Long = lastClickTime

fun setLastClickTime(t: Long) {
    lastClickTime = t
}

/** A yyyyMMddHHmmss number as a date. */
fun Long?.dateFormat(): Date? = this?.let { runCatching { TimeParser.parseDate(it.toString(), "yyyyMMddHHmmss") }.getOrNull() }

fun android.view.View.singleClick(action: () -> Unit) = throttleClick(action)

fun android.view.View.visible(visible: Boolean) = setVisible(visible)
