package cn.bmob.paipan

import c.he
import c.ii1
import c.sg1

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
    block: (he.() -> Unit)?): HePanBean? {
    return NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val post = he()
        post.R(url)
        post.O(Method.POST)
        post.I(coroutineContext[CoroutineExceptionHandler])
        post.a0(body)
        // Runs after url, method and body are set, and before the NetConfig hook on the next line.
        block?.invoke(post)
        NetConfig.a_7.m()?.a(post)
        ii1.k(post.j(), sg1.o(HePanBean::class.java))
        val request = post.c()
        // Blocking; acceptable only because this block runs on Dispatchers.IO.
        val response = post.i().newCall(request).execute()
        val converter = post.f()
        try {
            converter.a<HePanBean>(HePanTypeToken().a, response)
        } catch (e: NetException) {
            // NetException passes through unwrapped; only other conversion errors become
            // ConvertException.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }).await()
}
