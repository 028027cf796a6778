package cn.bmob.paipan

import c.he
import c.ii1
import c.sg1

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
internal suspend fun godEvilShenShaPost(scope: CoroutineScope,url: String?, body: Any?, block: (he.() -> Unit)?): ShenShaBean? {
    // The SupervisorJob becomes the parent, so cancelling scope does not cancel this request, and
    // its failure reaches only await.
    return NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val post = he()
        post.R(url)
        post.O(Method.POST)
        post.I(coroutineContext[CoroutineExceptionHandler])
        post.a0(body)
        block?.invoke(post)
        NetConfig.a_7.m()?.a(post)
        ii1.k(post.j(), sg1.o(ShenShaBean::class.java))
        val request = post.c()
        // Blocking call, which is why the block runs on Dispatchers.IO.
        val response = post.i().newCall(request).execute()
        val converter = post.f()
        try {
            converter.a<ShenShaBean>(GodEvilShenShaTypeToken().a, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Conversion failures other than NetException surface as ConvertException holding the
            // response.
            throw ConvertException(response, cause = e)
        }
    }).await()
}
