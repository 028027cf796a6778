/*
 * Posts a request and converts the body into a nullable SunDataBean. The steps run in the same
 * order as the other post helpers: cancellation check, path, POST method, exception-handler group,
 * body tag, caller setup, global interceptor, then the type hint.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import kotlinx.coroutines.CoroutineScope

import me.comment.base.data.SunDataBean

import okhttp3.Request
import okhttp3.Response

// Builds the POST request on this scope, runs it and converts the response body
internal suspend inline fun CoroutineScope.sunDataPost(url: String, body: Any? = null, noinline setup: (BodyRequest.() -> Unit)? = null): SunDataBean? {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(body)
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The kType here and the TypeToken type passed to onConvert both name SunDataBean; they must
    // be changed together.
    request.okHttpRequest.kType = typeOf<SunDataBean>()
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = SunDataTypeToken().type
        return converter.onConvert<SunDataBean>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure during conversion that is not a NetException, such as a parse error, is
        // rethrown with the response attached.
        throw ConvertException(response, cause = e)
    }
}
