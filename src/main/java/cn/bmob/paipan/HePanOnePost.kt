package cn.bmob.paipan

import c.he
import c.ii1
import c.sg1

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
    block: (he.() -> Unit)?): HePanOneBean? {
    // The SupervisorJob becomes the parent, so cancelling scope does not cancel this request, and
    // its failure reaches only await.
    return NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        // Throws before building anything if this deferred is already cancelled.
        coroutineContext.ensureActive()
        val post = he()
        post.R(url)
        post.O(Method.POST)
        post.I(coroutineContext[CoroutineExceptionHandler])
        post.a0(body)
        block?.invoke(post)
        NetConfig.a_7.m()?.a(post)
        ii1.k(post.j(), sg1.o(HePanOneBean::class.java))
        val request = post.c()
        val response = post.i().newCall(request).execute()
        val converter = post.f()
        try {
            converter.a<HePanOneBean>(HePanOneTypeToken().a, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any non-NetException conversion failure is wrapped with the response attached.
            throw ConvertException(response, cause = e)
        }
    }).await()
}
