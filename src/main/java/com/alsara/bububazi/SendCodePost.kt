/*
 * Sends a POST through the Net library's request pipeline and converts the response body to
 * String. The request is built, then the caller's block and then the global interceptor run, and
 * the call executes synchronously on the current thread.
 */
package com.alsara.bububazi

import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postSendCode(
    url: String,
    body: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(body)
    block?.invoke(request)
    // Runs after block, so the global interceptor sees the caller's settings and can override
    // them.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.kType = typeOf<String>()
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        return converter.onConvert<String>(SendCodeTypeToken().type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other conversion failure is wrapped together with the response
        throw ConvertException(response, cause = e)
    }
}
