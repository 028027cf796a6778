/*
 * Sends a POST to the given path and converts the response body to a nullable Boolean. It builds a
 * BodyRequest, lets the caller's block adjust it, runs the global interceptor last, and then
 * executes the call on the current thread. Conversion uses the request's converter with a runtime
 * Boolean type.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

suspend fun CoroutineScope.segmentStatusPost(
    url: String,
    body: Any?,
    block: (BodyRequest.() -> Unit)? = null
): Boolean? {
    // Throws straight away if the calling coroutine is already cancelled, so no request is built
    // or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(this@segmentStatusPost.coroutineContext[CoroutineExceptionHandler])
        tag(body)
        // The caller's block runs before the global interceptor, so the interceptor sees its
        // settings and may override them.
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Attach the expected result type to the request builder
        okHttpRequest.kType = typeOf<Boolean>()
    }
    val okRequest = request.buildRequest()
    val response =
        request.okHttpClient.newCall(okRequest).execute()
    try {
        // The anonymous subclass keeps the Boolean type argument so it can be read at runtime.
        val type = object : TypeToken<Boolean>() {}.type
        return request.converter.onConvert<Boolean>(type, response) as Boolean?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
