/*
 * Posts the two-person data and converts the reply into HePanBean, running the call in an async
 * coroutine on Dispatchers.IO that the caller awaits. The steps run in order: path and method,
 * exception-handler group, body tag, caller block, then global interceptor. A NetException passes
 * through unchanged; any other conversion error becomes ConvertException.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlin.reflect.typeOf

import cn.bmob.paipan.data.HePanBean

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
 *  post 请求合盘信息
 */
internal suspend fun hePanPost(scope: CoroutineScope,
    url: String?,
    body: Any?,
    block: (BodyRequest.() -> Unit)?): HePanBean? {
    // Because SupervisorJob replaces the scope's Job as parent, this request is detached from the
    // scope's cancellation.
    return NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val post = BodyRequest()
        post.setPath(url)
        post.method = Method.POST
        post.setGroup(coroutineContext[CoroutineExceptionHandler])
        post.tag(body)
        block?.invoke(post)
        NetConfig.requestInterceptor?.interceptor(post)
        post.okHttpRequest.kType = typeOf<HePanBean>()
        val request = post.buildRequest()
        val response = post.okHttpClient.newCall(request).execute()
        val converter = post.converter
        try {
            converter.onConvert<HePanBean>(HePanTypeToken().type, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }).await()
}
