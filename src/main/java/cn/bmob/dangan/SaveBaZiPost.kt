/*
 * Runs the same build, execute and convert steps as the delete request, but returns a non-null
 * String, which saveBaZiJob stores in the Bundle under id. A null conversion result therefore
 * fails here rather than reaching the caller.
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

import okhttp3.Request
import okhttp3.Response

// Builds the POST request on this scope, runs it and converts the response body to a non-null String
internal suspend inline fun CoroutineScope.saveBaZiPost(url: String, body: Any? = null, noinline setup: (BodyRequest.() -> Unit)? = null): String {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(body)
    setup?.invoke(request)
    // Runs after the caller's setup, so the interceptor sees the JSON body that SaveBaZiFill
    // wrote.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.kType = typeOf<String>()
    val okHttpRequest: Request = request.buildRequest()
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = SaveBaZiTypeToken().type
        // Casting a null result to String throws inside the try, so the Throwable branch turns it
        // into a ConvertException; a NetException from the converter passes through unwrapped.
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
