/*
 * Runs one blocking POST on the calling coroutine's thread and returns the converted body as a
 * nullable String. The request is set up in a fixed order: path, method, exception-handler group,
 * tag, caller setup, then the global interceptor, so the interceptor sees the caller's changes.
 * Converter failures other than NetException are wrapped in ConvertException together with the
 * response.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import kotlinx.coroutines.CoroutineScope

import okhttp3.Request
import okhttp3.Response

// Builds the POST request on this scope, runs it and converts the response body
internal suspend inline fun CoroutineScope.deleteRecordPost(url: String, body: Any? = null, noinline setup: (BodyRequest.() -> Unit)? = null): String? {
    // Throws CancellationException if the scope is already cancelled, before any request is built
    // or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(body)
    setup?.invoke(request)
    // Skipped when NetConfig has no request interceptor.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.kType = typeOf<String>()
    val okHttpRequest: Request = request.buildRequest()
    // execute blocks the thread until the response arrives, which is why deleteRecordJob runs this
    // on Dispatchers.IO.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<String>() {}.type
        return converter.onConvert<String>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
