/*
 * Posts to the given path and converts the response into a VersionBean, which may be null. The
 * request is built in the same order as the other post helpers, with the caller's init block
 * running before the global interceptor.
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
import me.comment.base.data.VersionBean
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postVersion(url: String, body: Any? = null, init: ((BodyRequest) -> Unit)? = null): VersionBean? {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    // The body argument is only attached as the request tag. It is not written into the request
    // body here.
    request.tag(body)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.kType = typeOf<VersionBean?>()
    // Blocking call; runs on the dispatcher of the calling scope
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // The token describes a non-null VersionBean, but a null conversion result still passes
        // this nullable cast.
        return converter.onConvert<VersionBean?>(PostVersionToken().type, response) as VersionBean?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Non-library failures, such as parse errors, become a ConvertException that keeps the
        // response and its cause.
        throw ConvertException(response, cause = e)
    }
}
