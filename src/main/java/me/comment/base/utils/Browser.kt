/*
 * Opens a link with an ACTION_VIEW intent started from the application context, and shows a toast
 * instead when no app can handle it.
 */
package me.comment.base.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import me.libbase.base.appContext

/** Opens [url] in the phone's browser. */
fun openUrlInBrowser(url: String) {
    // NEW_TASK is needed because the intent starts from the application context rather than from
    // an activity.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        appContext.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        ToastUtils.showShort("未找到浏览器")
    }
}

@JvmName("openInBrowser")
fun String.openUrlInBrowser() = openUrlInBrowser(this)
