/*
 * Posts to a URL and converts the response into a list of Area with the request's converter. It
 * uses the same steps as the other request helpers: cancel check, configure, intercept, send,
 * convert.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.convert.NetConverter
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import java.lang.reflect.Type

import me.comment.base.data.Area

import okhttp3.Request
import okhttp3.Response

suspend inline fun areaPost(
    scope: CoroutineScope,
    url: String,
    body: Any?,
    noinline configure: (BodyRequest.() -> Unit)?,
): ArrayList<Area>? {
    scope.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(body)
        configure?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // This is set before buildRequest so that the built request carries the result type the
    // converter expects.
    request.okHttpRequest.kType = typeOf<ArrayList<Area>>()
    val okHttpRequest: Request = request.buildRequest()
    // OkHttp's execute() runs synchronously and blocks the calling thread until the response
    // arrives.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = AreaTypeToken().type
        return converter.onConvert<ArrayList<Area>>(type, response)
    } catch (e: NetException) {
        // Net errors pass through unchanged, while any other failure becomes a ConvertException
        // that holds the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
