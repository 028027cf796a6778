/*
 * Sends a blocking POST to url from the current coroutine and returns the response body as a
 * String. The builder is filled in a fixed order: path, method, handler group, tag, then the
 * caller's block, then the global interceptor. Because the interceptor runs last, it sees and can
 * override anything the block set. The builder's converter turns the response into the result,
 * with ArchiveAddStringToken supplying the runtime type.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.convert.NetConverter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import okhttp3.Request
import okhttp3.Response

suspend inline fun archiveAddPost(url: String, json: Any?, noinline block: ((BodyRequest) -> Unit)? = null): String {
    // Throws if the coroutine is already cancelled, so a cancelled caller never starts the call.
    coroutineContext.ensureActive()
    val builder = BodyRequest()
    builder.setPath(url)
    builder.method = Method.POST
    builder.setGroup(coroutineContext[CoroutineExceptionHandler])
    builder.tag(json)
    block?.invoke(builder)
    NetConfig.requestInterceptor?.interceptor(builder)
    // Set before buildRequest so the built request carries the expected result type.
    builder.okHttpRequest.kType = typeOf<String>()
    // Executes the call synchronously and converts the response body
    val request: Request = builder.buildRequest()
    val response: Response = builder.okHttpClient.newCall(request).execute()
    val converter: NetConverter = builder.converter
    try {
        val type: Type = ArchiveAddStringToken().type
        // A null result fails the cast and is wrapped below as ConvertException.
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
