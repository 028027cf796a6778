/*
 * Posts to the given path and converts the response into nullable FourData. A request is built,
 * changed first by the caller's block and then by the global interceptor, sent synchronously, and
 * parsed with the runtime type from FourDataTypeToken. Errors that are not NetException are
 * wrapped in ConvertException.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

import cn.bmob.paipan.data.FourData

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

suspend fun CoroutineScope.timeToBaziPost(
    url: String,
    body: Any?,
    block: (BodyRequest.() -> Unit)? = null
): FourData? {
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(this@timeToBaziPost.coroutineContext[CoroutineExceptionHandler])
        // The body is stored as a request tag, not written as the payload here.
        tag(body)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Attach the expected result type to the request builder
        okHttpRequest.kType = typeOf<FourData>()
    }
    val okRequest = request.buildRequest()
    // A synchronous call that blocks the calling thread.
    val response =
        request.okHttpClient.newCall(okRequest).execute()
    try {
        // A fresh token is created for each call to supply the runtime FourData type.
        val type = FourDataTypeToken().type
        return request.converter.onConvert<FourData>(type, response) as FourData?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
