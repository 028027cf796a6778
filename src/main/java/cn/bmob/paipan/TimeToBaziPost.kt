package cn.bmob.paipan

import c.gi0
import c.he
import c.ii1
import c.mq
import c.sg1
import c.sq

import cn.bmob.paipan.data.FourData

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

/**
 * Same flow as segmentStatusPost, but the reply is converted to FourData. A null result passes
 * through as null.
 */
suspend fun sq.timeToBaziPost(
    url: String,
    body: Any?,
    block: (he.() -> Unit)? = null
): FourData? {
    gi0.A(this.coroutineContext)
    val request = he().apply {
        R(url)
        O(Method.POST)
        I(this@timeToBaziPost.coroutineContext[mq.a_4])
        a0(body)
        // The caller's block, such as TimeToBaziTag, runs after the body is set and before the
        // NetConfig hook.
        block?.invoke(this)
        NetConfig.a_7.m()?.a(this)
        // Attach the expected result type to the request builder
        ii1.k(j(), sg1.o(FourData::class.java))
    }
    val okRequest = request.c()
    // This blocks the calling thread. The response is taken before try so ConvertException can
    // carry it.
    val response =
        request.i().newCall(okRequest).execute()
    try {
        val type = FourDataTypeToken().a
        return request.f().a(type, response) as FourData?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Failures other than NetException, including a failed cast, are wrapped with the
        // response.
        throw ConvertException(response, cause = e)
    }
}
