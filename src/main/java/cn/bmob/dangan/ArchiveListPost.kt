/*
 * Sends a blocking POST to url and returns the body converted to an ArrayList of ArchiveListItem.
 * Setup runs in order: path, method, handler group, tag, then the caller's block, then the global
 * interceptor, which can change what the block set. The expected Kotlin type is stored on the
 * request, and ArchiveListItemsToken gives the converter the full generic Type. Conversion
 * failures other than NetException are rethrown as ConvertException.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.convert.NetConverter
import cn.bmob.dangan.data.ArchiveListItem
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import okhttp3.Request
import okhttp3.Response

suspend inline fun archiveListPost(url: String, json: Any?, noinline block: ((BodyRequest) -> Unit)? = null): ArrayList<ArchiveListItem> {
    // Throws right away if the coroutine is cancelled, before any request is built.
    coroutineContext.ensureActive()
    val builder = BodyRequest()
    builder.setPath(url)
    builder.method = Method.POST
    builder.setGroup(coroutineContext[CoroutineExceptionHandler])
    builder.tag(json)
    block?.invoke(builder)
    NetConfig.requestInterceptor?.interceptor(builder)
    // Must come before buildRequest, or the built request lacks the element type.
    builder.okHttpRequest.kType = typeOf<ArrayList<ArchiveListItem>>()
    // Executes the call synchronously and converts the response body
    val request: Request = builder.buildRequest()
    val response: Response = builder.okHttpClient.newCall(request).execute()
    val converter: NetConverter = builder.converter
    // execute() blocks the calling thread until the response arrives, so callers should not run
    // this on the main thread.
    try {
        val type: Type = ArchiveListItemsToken().type
        return converter.onConvert<ArrayList<ArchiveListItem>>(type, response) as ArrayList<ArchiveListItem>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
