/*
 * Sends a POST to the given path and converts the reply to a nullable String. The request is
 * grouped by the caller's CoroutineExceptionHandler and tagged with body. It is then adjusted by
 * the optional block and the global interceptor, in that order, so the interceptor sees whatever
 * the block changed.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type

suspend fun CoroutineScope.saveDuanShiPost(url: String, body: Any?, block: (BodyRequest.() -> Unit)?): String? {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(body)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Registers the expected result type on the OkHttp request
    request.okHttpRequest.kType = typeOf<String>()
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type: Type = SaveDuanShiResultType().type
        return converter.onConvert<String>(type, response) as String?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
