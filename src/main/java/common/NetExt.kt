/*
 * The builder receiver is not used. Each extension writes one global NetConfig setting, so a later
 * call replaces an earlier one.
 */
package common

import android.app.Dialog
import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.request.BaseRequest
import okhttp3.OkHttpClient

// Net settings made while NetConfig.initialize configures the client.

fun OkHttpClient.Builder.enableLogging(enabled: Boolean) {
    // Also decides whether ErrorInterceptor logs failures.
    NetConfig.debug = enabled
}

fun OkHttpClient.Builder.setErrorInterceptor(interceptor: ErrorInterceptor) {
    NetConfig.errorHandler = interceptor
}

fun OkHttpClient.Builder.setConverter(converter: NetConverter) {
    NetConfig.converter = converter
}

fun OkHttpClient.Builder.setDialogFactory(factory: (Context) -> Dialog) {
    NetConfig.dialogFactory = factory
}

fun OkHttpClient.Builder.addHeaderInterceptor(interceptor: RequestInterceptor) {
    // Adapts the app's interceptor to Net's: each request is wrapped in RequestParams before
    // interceptRequest sees it.
    NetConfig.requestInterceptor = object : com.drake.net.interceptor.RequestInterceptor {
        override fun interceptor(request: BaseRequest) = interceptor.interceptRequest(RequestParams(request))
    }
}
