/*
 * Posts to the given path and converts the response into a nullable SelfInfoBean. The steps match
 * the other POST helpers: check for cancellation, build the request, apply the caller's block and
 * then the global interceptor, execute synchronously, and convert. SelfInfoTypeToken supplies the
 * runtime type.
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

import me.comment.base.data.SelfInfoBean

suspend fun CoroutineScope.selfInfoPost(
    url: String,
    body: Any?,
    block: (BodyRequest.() -> Unit)? = null
): SelfInfoBean? {
    this.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // The scope's CoroutineExceptionHandler is looked up from the context and may be null.
        setGroup(this@selfInfoPost.coroutineContext[CoroutineExceptionHandler])
        tag(body)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Attach the expected result type to the request builder
        okHttpRequest.kType = typeOf<SelfInfoBean>()
    }
    val okRequest = request.buildRequest()
    val response =
        request.okHttpClient.newCall(okRequest).execute()
    try {
        val type = SelfInfoTypeToken().type
        return request.converter.onConvert<SelfInfoBean>(type, response) as SelfInfoBean?
    } catch (e: NetException) {
        // NetException is rethrown as it is, so that callers can tell network errors apart from
        // conversion failures.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
