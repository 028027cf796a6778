package cn.bmob.me.data

import androidx.annotation.Keep

/** A new-user guide entry (app/guide), opened in the browser. */
@Keep
data class NewHandBean(val title: String? = null, val link: String? = null)
