/*
 * Handles every failed Net request in one place. It logs the failure when Net's debug flag is on,
 * sends expired sessions to login and turns other exceptions into a toast. The 401 tag comes from
 * JsonConverter, either as the envelope code or as the HTTP status of a reply that is not an
 * envelope.
 */
package common

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.NetErrorHandler
import java.io.IOException

/**
 * The Net error handler. An expired token opens the login screen unless the request is tagged
 * "un_login" (a background call that may run signed out); other failures show a toast.
 */
class ErrorInterceptor : NetErrorHandler {
    override fun onError(e: Throwable) {
        if (NetConfig.debug) Log.e("Net", "request failed", e)
        if (e is ResponseException && e.tag == TOKEN_EXPIRED) {
            // Both paths return here, so an expired token never also shows a toast.
            if (e.request.tag(String::class.java) != "un_login") ARouter.getInstance().build("/app/LoginActivity").navigation(Utils.getApp())
            return
        }
        // Branches are tried in order, so a ResponseException shows the server's msg. A null or
        // empty message shows nothing.
        val message = when {
            e is ResponseException -> e.message
            e is NetException -> "数据解析失败"
            e is IOException -> "网络连接失败"
            else -> e.message
        }
        if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
    }

    companion object {
        /** The envelope code (or HTTP status) for a missing or expired token. */
        const val TOKEN_EXPIRED = 401
    }
}
