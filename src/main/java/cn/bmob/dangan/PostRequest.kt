/*
 * Builds a POST BodyRequest from a URL and an optional customising block, executes it
 * synchronously, and converts the response body to a String through the request's configured
 * converter. Conversion errors that are not already NetException are wrapped in ConvertException,
 * which keeps the response.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

// 构建 POST 请求并同步执行，响应体转换为 String
suspend fun CoroutineScope.postRequest(
        url: String,
        body: Any? = null,
        block: (BodyRequest.() -> Unit)? = null
):String{
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(body)
        block?.invoke(this)
        // Runs after the caller's block, so the global interceptor sees the block's settings and
        // may override them.
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.kType = typeOf<String>()
    val okHttpRequest: Request = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type: Type = object : TypeToken<String>() {}.type
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
