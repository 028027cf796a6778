/*
 * Copies plain text to the system clipboard and confirms with a toast; the other two functions are
 * aliases of the same call.
 */
package me.comment.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ToastUtils

/** Puts [text] on the clipboard and says so. */
fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is only a description, and the pasted content is the text itself.
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    ToastUtils.showShort("已复制")
}

fun copy(context: Context, text: String) = copyToClipboard(context, text)

@JvmName("copyText")
fun Context.copyToClipboard(text: String) = copyToClipboard(this, text)
