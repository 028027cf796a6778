/*
 * Performs the blocking HTTP call behind the user-info update, with the caller's Job as the
 * request group and a String read back through the configured converter.
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.convert.NetConverter
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

// Builds the POST request, runs it synchronously and converts the response body to a String.
internal suspend fun CoroutineScope.modifyUserInfoPostRequest(
    url: String,
    body: Any?,
    block: (BodyRequest.() -> Unit)?
): String {
    // Throws cancellation before anything is built if the coroutine was already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[Job])
    request.tag(body)
    // The caller's block runs before the global interceptor, so the interceptor sees what the
    // block set.
    block?.invoke(request)
    val intercept: RequestInterceptor? = NetConfig.requestInterceptor
    intercept?.interceptor(request)
    request.okHttpRequest.kType = typeOf<String>()
    val httpRequest: Request = request.buildRequest()
    val call = request.okHttpClient.newCall(httpRequest)
    // Blocks the calling thread until the server replies; the shown caller runs this on
    // Dispatchers.IO.
    val response: Response = call.execute()
    val converter: NetConverter = request.converter
    // A NetException passes through unchanged; any other failure, including a failed cast to
    // String, is wrapped in a ConvertException holding the response.
    return try {
        val typeToken: Type = ModifyUserInfoStringToken().type
        converter.onConvert<Any>(typeToken, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
