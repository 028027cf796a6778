/*
 * A notice record; timeShow turns a missing createTime into an empty string for display.
 */
package cn.bmob.me.data

import androidx.annotation.Keep

/** A system notice (app/notice). */
@Keep
data class MessageBean(
    val id: String? = null,
    val context: String? = null,
    val createTime: String? = null
) {
    fun timeShow(): String = createTime ?: ""
}
