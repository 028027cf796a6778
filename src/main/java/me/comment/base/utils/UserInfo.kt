/*
 * Shows a simple alert with a user's id; a null id is shown as empty text.
 */
package me.comment.base.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Shows who a chat-room user is. */
fun showUserInfo(activity: Activity, userId: String?) {
    AlertDialog.Builder(activity).setTitle("用户信息").setMessage("用户ID：${userId.orEmpty()}").setPositiveButton("确定", null).show()
}
