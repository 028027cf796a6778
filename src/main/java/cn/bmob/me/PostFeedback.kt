/*
 * Sends a POST whose parameters come from the caller's init block and converts the response into a
 * String. The steps run in a fixed order: the cancellation check, path, method, group and tag
 * first, then init, then the global request interceptor. Because of that order, the interceptor
 * sees everything the caller added.
 */
package cn.bmob.me

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postFeedback(url: String, body: Any? = null, init: ((BodyRequest) -> Unit)? = null): String {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(body)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.kType = typeOf<String>()
    // Blocking call; runs on the dispatcher of the calling scope
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // A NetException passes through unchanged. Any other conversion failure is wrapped in a
        // ConvertException that carries the response.
        return converter.onConvert<String>(PostStringToken().type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
