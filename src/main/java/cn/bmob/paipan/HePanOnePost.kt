/*
 * Performs a blocking OkHttp POST off the main thread and returns the response converted to
 * HePanOneBean, or rethrows the failure when the caller awaits. The caller's block runs before
 * NetConfig's global interceptor, so the interceptor sees the parameters the block added. kType is
 * set last, just before the request is built.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlin.reflect.typeOf

import cn.bmob.paipan.data.HePanOneBean

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.Method

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 *  post 请求合盘个人信息
 */
internal suspend fun hePanOnePost(scope: CoroutineScope,
    url: String?,
    body: Any?,
    block: (BodyRequest.() -> Unit)?): HePanOneBean? {
    return NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        // Throws CancellationException if the coroutine was cancelled before any request is built.
        coroutineContext.ensureActive()
        val post = BodyRequest()
        post.setPath(url)
        post.method = Method.POST
        post.setGroup(coroutineContext[CoroutineExceptionHandler])
        post.tag(body)
        block?.invoke(post)
        NetConfig.requestInterceptor?.interceptor(post)
        post.okHttpRequest.kType = typeOf<HePanOneBean>()
        val request = post.buildRequest()
        val response = post.okHttpClient.newCall(request).execute()
        val converter = post.converter
        // Any exception other than NetException thrown while converting is wrapped, together with
        // the response, in ConvertException.
        try {
            converter.onConvert<HePanOneBean>(HePanOneTypeToken().type, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }).await()
}
