/*
 * Parses with SimpleDateFormat in the device locale, then the lunar library's Solar turns the
 * moment into lunar dates, pillars and weekday names.
 */
package ext

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.nlf.calendar.Solar
import common.clickNoRepeat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The date tools' helpers: today in a given pattern, a solar "yyyy-MM-dd HH:mm:ss" text as a lunar date
// or as pillars (cn.6tail:lunar), debounced clicks under the names the date pages use.

/** Now in the pattern of string [pattern]. */
fun Activity.getDateFormatString(@StringRes pattern: Int): String =
    SimpleDateFormat(getString(pattern), Locale.getDefault()).format(Date())

/**
 * Today in the given pattern, the same as getDateFormatString.
 */
fun Activity.defaultDateText(@StringRes pattern: Int): String = getDateFormatString(pattern)

/** Today as "yyyy/MM/dd" (format_date_dmy5), the date pages' start date. */
fun Activity.defaultStartDate(): String = getDateFormatString(com.pridatec.base.R.string.format_date_dmy5)

/**
 * Any parse failure becomes null, so toLunarText returns "" instead of throwing; e.g. a text
 * without seconds doesn't fit the pattern.
 */
private fun String.toSolar(): Solar? = runCatching {
    Solar.fromDate(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this))
}.getOrNull()

/** A solar "yyyy-MM-dd HH:mm:ss" as its lunar date, e.g. 庚午年四月廿三 ("" when it doesn't parse). */
fun String.toLunarText(): String = toSolar()?.lunar?.let { "${it.yearInGanZhi}年${it.monthInChinese}月${it.dayInChinese}" } ?: ""

/**
 * Alias of toLunarText.
 */
fun String.toLunarDateString(): String = toLunarText()

/** The year, month and day pillars of the moment, e.g. 庚午年 辛巳月 庚辰日. */
fun Calendar.getBaziText(): String = Solar.fromCalendar(this).lunar.eightChar.let { "${it.year}年 ${it.month}月 ${it.day}日" }

/** The weekday and the week of the year, e.g. 星期四 第20周. */
fun Calendar.formatCalendar(): String = "星期${Solar.fromCalendar(this).weekInChinese} 第${get(Calendar.WEEK_OF_YEAR)}周"

/**
 * Both names debounce through clickNoRepeat's 500 ms default; the package common has its own
 * setDebouncedClickListener, so the imports decide which one applies.
 */
fun View.setOnDebounceClickListener(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.setDebouncedClickListener(action: (View) -> Unit) = clickNoRepeat(action = action)
