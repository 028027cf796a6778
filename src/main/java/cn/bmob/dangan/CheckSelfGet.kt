/*
 * Sends a GET and converts the response to a nullable Boolean with the request's converter. It
 * follows the same steps as the list helpers: cancel check, configure, intercept, send, convert.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.UrlRequest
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

suspend fun checkSelfGet(
    scope: CoroutineScope,
    url: String,
    body: Any?,
    configure: (UrlRequest.() -> Unit)?,
): Boolean? {
    // Throws CancellationException when the scope's job is no longer active.
    scope.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        // Groups the request under the scope's CoroutineExceptionHandler, which is null if the
        // context has none.
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(body)
        configure?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.kType = typeOf<Boolean>()
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = CheckSelfTypeToken().type
        return converter.onConvert<Boolean>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Conversion failures are wrapped with the response so that callers can inspect it.
        throw ConvertException(response, cause = e)
    }
}
