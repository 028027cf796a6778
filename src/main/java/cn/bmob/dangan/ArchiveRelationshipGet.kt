/*
 * Sends a blocking GET to url and returns the response converted to an ArrayList of Relation. The
 * builder is filled in order: path, method, handler group, tag, then the caller's block, then the
 * global interceptor, which runs last and can override the block. ArchiveRelationshipListToken
 * gives the converter the generic Type. A NetException is rethrown unchanged. Any other throwable
 * raised while converting is wrapped in a ConvertException that carries the response.
 */
package cn.bmob.dangan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.request.UrlRequest
import com.drake.net.convert.NetConverter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import me.comment.base.data.Relation
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import okhttp3.Request
import okhttp3.Response

suspend inline fun archiveRelationshipGet(url: String, data: Any?, noinline block: ((UrlRequest) -> Unit)? = null): ArrayList<Relation> {
    // Throws if the coroutine was cancelled, so no request is sent for a dead caller.
    coroutineContext.ensureActive()
    val builder = UrlRequest()
    builder.setPath(url)
    builder.method = Method.GET
    builder.setGroup(coroutineContext[CoroutineExceptionHandler])
    // data goes through tag just as json does in the POST helpers.
    builder.tag(data)
    block?.invoke(builder)
    NetConfig.requestInterceptor?.interceptor(builder)
    // Stored before buildRequest so the built request carries the list type.
    builder.okHttpRequest.kType = typeOf<ArrayList<Relation>>()
    // Executes the call synchronously and converts the response body
    val request: Request = builder.buildRequest()
    // Blocks the thread on the network call, unlike an enqueued call.
    val response: Response = builder.okHttpClient.newCall(request).execute()
    val converter: NetConverter = builder.converter
    try {
        val type: Type = ArchiveRelationshipListToken().type
        // A null converter result fails the cast and reaches the Throwable branch.
        return converter.onConvert<ArrayList<Relation>>(type, response) as ArrayList<Relation>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
