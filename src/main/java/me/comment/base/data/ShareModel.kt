package me.comment.base.data

import androidx.annotation.Keep

/** A share target of the share sheet: its icon and name. */
@Keep
data class ShareModel(val drawable: Int, val name: String)
