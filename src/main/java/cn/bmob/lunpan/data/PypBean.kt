/*
 * Holds one pat between two users and renders it as a quoted notice.
 */
package cn.bmob.lunpan.data

/** A pat (拍一拍): who patted whom; sent as a chat message's extra. */
data class PypBean(val uid: String?, val userName: String?, val targetId: String?, val targetName: String?) {
    fun text(): String = "\"$userName\" 拍了拍 \"$targetName\""
}
