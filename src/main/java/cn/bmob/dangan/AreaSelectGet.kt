/*
 * Issues a GET built by UrlRequest, sends it synchronously and converts the body into a list of
 * Area. Any failure other than NetException is wrapped in a ConvertException together with the
 * response.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.UrlRequest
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

suspend fun areaSelectGet(
    scope: CoroutineScope,
    url: String,
    body: Any?,
    configure: (UrlRequest.() -> Unit)?,
): ArrayList<Area>? {
    scope.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        // The body is stored as a request tag and is not sent as content.
        tag(body)
        configure?.invoke(this)
        // This is applied after configure, so global request rules take precedence over per-call
        // options.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.kType = typeOf<ArrayList<Area>>()
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        // AreaSelectTypeToken supplies the generic ArrayList<Area> type that the converter needs
        // at runtime.
        val type: Type = AreaSelectTypeToken().type
        return converter.onConvert<ArrayList<Area>>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
