/*
 * A plain data holder for festival rows, with one formatting helper.
 */
package cn.bmob.tools.data

import androidx.annotation.Keep

/**
 * A festival, holiday or solar term of the festival lists. [day] is "yyyyMMdd" when shown (the
 * festival book's server list sends "MMDD" and the page prefixes the year); the rest is text to show.
 */
@Keep
data class FestivalDayBean(
    var day: String?,
    val lunar: String? = null,
    val week: String? = null,
    val holiday: String? = null,
    val remark: String? = null,
    val name: String? = null
) {
    /** "yyyyMMdd" as "yyyy年M月d日" (any other form as it is). */
    fun dateText(): String? {
        val date = day ?: return null
        // Any length other than 8 is returned untouched.
        if (date.length != 8) return date
        // toInt drops leading zeros ("0305" gives 3月5日); non-digits throw NumberFormatException.
        return "${date.substring(0, 4)}年${date.substring(4, 6).toInt()}月${date.substring(6, 8).toInt()}日"
    }
}
