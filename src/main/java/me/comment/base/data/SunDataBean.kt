package me.comment.base.data

import androidx.annotation.Keep

/**
 * True solar time of a birth time at a place (app/v3/sundate), as yyyyMMddHHmmss.
 */
@Keep
data class SunDataBean(val dateTime: String? = null)
