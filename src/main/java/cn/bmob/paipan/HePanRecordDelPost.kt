/*
 * Runs one POST through the Net library and turns the reply into a String, blocking the current
 * thread while OkHttp executes it. The request is built, adjusted by the caller's init, then by
 * the global interceptor, sent synchronously, and handed to the request's converter, which wraps
 * non-network failures in ConvertException.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

/** Sends a blocking POST to [url] and converts the response into a [String]. */
suspend inline fun hepanRecordDelPost(url: String, body: Any?, noinline init: ((BodyRequest) -> Unit)?): String? {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val netRequest: BodyRequest = BodyRequest()
    netRequest.setPath(url)
    netRequest.method = Method.POST
    netRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    netRequest.tag(body)
    // The caller's init runs before the global interceptor, so the interceptor sees whatever init
    // set and can override it.
    init?.invoke(netRequest)
    NetConfig.requestInterceptor?.interceptor(netRequest)
    netRequest.okHttpRequest.kType = typeOf<String>()

    val type = StringResultType().type
    val request = netRequest.buildRequest()

    val result = netRequest.okHttpClient.newCall(request).execute()
    val converter = netRequest.converter

    return try {
        converter.onConvert<String>(type, result)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = result, cause = e)
    }
}
