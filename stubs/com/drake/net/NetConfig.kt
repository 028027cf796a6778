// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net

import android.app.Dialog
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

/** Process-wide settings every request starts from. */
object NetConfig {
    /** Prefix for request paths that are not absolute URLs. */
    var host: String = ""
    var debug = false
    var okHttpClient: OkHttpClient = OkHttpClient()
    /** Runs on every request after the caller's block, before it is built. */
    var requestInterceptor: RequestInterceptor? = null
    /**
     * This default turns the body into a String whatever the status code. The library's default
     * also raises its own exceptions for 4xx and 5xx codes and can return the Response itself.
     */
    var converter: NetConverter = object : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: java.lang.reflect.Type, response: okhttp3.Response): R? =
            if (succeed == String::class.java) response.body?.string() as R
            else throw ConvertException(response, "No converter for $succeed")
    }
    /** Receives every failure a scope does not catch itself. */
    var errorHandler: NetErrorHandler = NetErrorHandler { Log.e("Net", "request failed", it) }
    /** Makes the dialog that scopeDialog shows while its block runs. */
    var dialogFactory: (FragmentActivity) -> Dialog = { Dialog(it) }

    /** Sets the host and builds the shared client; [config] may also set the fields above. */
    fun initialize(host: String = "", config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
