/*
 * Sends a POST through the Net request builder and returns the response body converted to a
 * String. The request is set up in a fixed order: path, method, the scope's exception handler as
 * group, the body as a tag, the caller's options, then the global interceptor. Cancellation, Net
 * errors and conversion failures are thrown.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.convert.NetConverter
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import java.lang.reflect.Type

import okhttp3.Request
import okhttp3.Response

suspend inline fun archiveUpdatePost(
    scope: CoroutineScope,
    url: String,
    body: Any?,
    noinline configure: (BodyRequest.() -> Unit)?,
): String? {
    // Throws if the scope is already cancelled, so no request is built for a dead scope.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(body)
        configure?.invoke(this)
        // This runs last, so the global interceptor sees the caller's settings and can override
        // them.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.kType = typeOf<String>()
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = object : TypeToken<String>() {}.type
        return converter.onConvert<String>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
