package cn.bmob.paipan

import c.gi0
import c.he
import c.ii1
import c.mq
import c.sg1
import c.sq

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import me.comment.base.data.SelfInfoBean

/**
 * Same flow as segmentStatusPost, but the reply is converted to SelfInfoBean. A null result passes
 * through as null.
 */
suspend fun sq.selfInfoPost(
    url: String,
    body: Any?,
    block: (he.() -> Unit)? = null
): SelfInfoBean? {
    gi0.A(this.coroutineContext)
    val request = he().apply {
        R(url)
        O(Method.POST)
        I(this@selfInfoPost.coroutineContext[mq.a_4])
        a0(body)
        // The caller's block runs after url, method and body are set and before the NetConfig
        // hook.
        block?.invoke(this)
        NetConfig.a_7.m()?.a(this)
        // Attach the expected result type to the request builder
        ii1.k(j(), sg1.o(SelfInfoBean::class.java))
    }
    val okRequest = request.c()
    // This blocks the calling thread. The response is taken before try so ConvertException can
    // carry it.
    val response =
        request.i().newCall(okRequest).execute()
    try {
        val type = SelfInfoTypeToken().a
        return request.f().a(type, response) as SelfInfoBean?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Failures other than NetException, including a failed cast, are wrapped with the
        // response.
        throw ConvertException(response, cause = e)
    }
}
