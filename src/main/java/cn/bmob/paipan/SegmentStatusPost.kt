package cn.bmob.paipan

import c.gi0
import c.he
import c.ii1
import c.j22
import c.mq
import c.sg1
import c.sq

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

/**
 * Posts body to url and converts the reply to Boolean. A null result is returned as null, and any
 * conversion failure is rethrown as ConvertException.
 */
suspend fun sq.segmentStatusPost(
    url: String,
    body: Any?,
    block: (he.() -> Unit)? = null
): Boolean? {
    gi0.A(this.coroutineContext)
    val request = he().apply {
        R(url)
        O(Method.POST)
        I(this@segmentStatusPost.coroutineContext[mq.a_4])
        a0(body)
        // The caller's block runs after url, method and body are set. The NetConfig hook below
        // runs after it.
        block?.invoke(this)
        NetConfig.a_7.m()?.a(this)
        // Attach the expected result type to the request builder
        ii1.k(j(), sg1.o(Boolean::class.javaObjectType))
    }
    val okRequest = request.c()
    // execute() is OkHttp's synchronous call and blocks the current thread until the response
    // arrives.
    val response =
        request.i().newCall(okRequest).execute()
    try {
        val type = object : j22<Boolean>() {}.a
        return request.f().a(type, response) as Boolean?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
