/*
 * Sends one POST for a ShenShaBean on the IO dispatcher and suspends the caller until the result
 * arrives. The request is set up in a fixed order: path, method, group, tag, caller block, global
 * interceptor, then kType, so later steps can override earlier ones. Conversion errors reach the
 * caller through await as NetException or ConvertException.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlin.reflect.typeOf

import cn.bmob.paipan.data.ShenShaBean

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
 *  post 请求神煞
 */
internal suspend fun godEvilShenShaPost(scope: CoroutineScope,url: String?, body: Any?, block: (BodyRequest.() -> Unit)?): ShenShaBean? {
    // The fresh SupervisorJob becomes the parent of this async coroutine, so cancelling scope does
    // not cancel the call.
    return NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val post = BodyRequest()
        post.setPath(url)
        post.method = Method.POST
        post.setGroup(coroutineContext[CoroutineExceptionHandler])
        post.tag(body)
        block?.invoke(post)
        NetConfig.requestInterceptor?.interceptor(post)
        post.okHttpRequest.kType = typeOf<ShenShaBean>()
        val request = post.buildRequest()
        // execute() blocks the thread, which is why the body runs on Dispatchers.IO.
        val response = post.okHttpClient.newCall(request).execute()
        val converter = post.converter
        try {
            converter.onConvert<ShenShaBean>(GodEvilShenShaTypeToken().type, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }).await()
}
