package me.comment.base.utils

import androidx.annotation.StringRes
import me.libbase.base.appContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date text in the pattern of string [from], written again in the pattern of string [to] ("" when it doesn't parse). */
@JvmName("formatDateRangeOf")
fun String?.formatDateRange(@StringRes from: Int, @StringRes to: Int): String = formatDateRange(this, from, to)

fun formatDateRange(date: String?, @StringRes from: Int, @StringRes to: Int): String {
    val parsed = date?.let { runCatching { SimpleDateFormat(appContext.getString(from), Locale.getDefault()).parse(it) }.getOrNull() }
        ?: return ""
    return SimpleDateFormat(appContext.getString(to), Locale.getDefault()).format(parsed)
}

/** Epoch milliseconds in the pattern of string [pattern]. */
fun formatTimestamp(millis: Long, @StringRes pattern: Int): String =
    SimpleDateFormat(appContext.getString(pattern), Locale.getDefault()).format(Date(millis))
