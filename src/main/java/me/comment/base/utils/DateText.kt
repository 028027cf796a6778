/*
 * Converts date strings between patterns kept as string resources, formats epoch times, truncates
 * text and renders solar times as lunar dates. Each pattern is read through the application
 * context at call time and used with the China locale. Parse failures fall back to "", the input,
 * or the original text, as each function states.
 */
package me.comment.base.utils

import me.libbase.base.appContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** date, written in the pattern of string resource from, rewritten in the pattern of to; "" when it doesn't parse. */
fun formatDateRange(date: String?, from: Int, to: Int): String {
    // Null input is parsed as the empty string, which fails and returns "". runCatching also
    // absorbs the parse exception.
    val parsed = runCatching { SimpleDateFormat(appContext.getString(from), Locale.CHINA).parse(date ?: "") }.getOrNull() ?: return ""
    return SimpleDateFormat(appContext.getString(to), Locale.CHINA).format(parsed)
}

@JvmName("formatDateRangeOf")
fun String?.formatDateRange(from: Int, to: Int): String = formatDateRange(this, from, to)

/** Epoch milliseconds in the pattern of a string resource; "" for null. */
fun formatTimestamp(time: Long?, fmt: Int): String =
    time?.let { SimpleDateFormat(appContext.getString(fmt), Locale.CHINA).format(Date(it)) } ?: ""

@JvmName("formatTimestampOf")
fun Long?.formatTimestamp(fmt: Int): String = formatTimestamp(this, fmt)

/**
 * Keeps the first max characters: "abcdef" with max 4 gives "abcd", and text of max characters or
 * fewer comes back as is.
 */
fun String.truncateText(max: Int): String = if (length > max) substring(0, max) else this

@JvmName("truncateTextOf")
fun truncateText(text: String, max: Int): String = text.truncateText(max)

/** A yyyyMMddHHmmss time in the pattern of a string resource; the text as is when it doesn't parse. */
fun String?.formatDate(format: Int = com.pridatec.base.R.string.format_date_dmy1): String =
    formatDateRange(this, com.pridatec.base.R.string.format_date1, format).ifEmpty { this ?: "" }

/** A yyyy-MM-dd HH:mm:ss solar time as its lunar date and the clock time. */
fun String.getLunarDateTime(): String = runCatching {
    // The non-null assertion turns a null parse into an exception, which runCatching maps to the
    // original text.
    val t = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this)!!
    com.nlf.calendar.Lunar.fromDate(t).toString() + " " + SimpleDateFormat("HH:mm", Locale.CHINA).format(t)
}.getOrDefault(this)
