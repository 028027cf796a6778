/*
 * Normalizes the date formats the server sends, and masks phone numbers. Patterns are tried in
 * list order and the first that parses wins. Text that none of them parses comes back unchanged.
 */
package me.comment.base.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Order matters: SimpleDateFormat.parse accepts a matching prefix. If "yyyy-MM-dd" came first, it
 * would also accept the longer forms and drop their time.
 */
private val serverDate = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

/** A server date-time ("2024-05-01T10:00:00", "2024-05-01 10:00:00" or "2024-05-01") as yyyy-MM-dd; other text as is. */
fun formatDate(date: String): String = formatIsoDate(date, "yyyy-MM-dd")

/** A server date-time in the given pattern; other text as is. */
fun formatIsoDate(date: String, pattern: String): String {
    for (serverPattern in serverDate) {
        val parsed = runCatching { SimpleDateFormat(serverPattern, Locale.CHINA).parse(date) }.getOrNull() ?: continue
        return SimpleDateFormat(pattern, Locale.CHINA).format(parsed)
    }
    return date
}

/** The VIP expiry as shown after a purchase: yyyy年MM月dd日. */
fun String.formatExpireDate(): String {
    val day = formatDate(this)
    val parsed = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day) }.getOrNull() ?: return this
    return SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(parsed)
}

/** 13812345678 -> 138****5678; null when the text is not an 11-digit number. */
fun maskMobileNumber(phone: String): String? =
    if (phone.length == 11 && phone.all { it.isDigit() }) phone.replaceRange(3, 7, "****") else null
