package cn.bmob.dangan

import c.gi0
import c.he
import c.ii1
import c.j22
import c.mq
import c.pv0
import c.sg1
import c.sq

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import java.lang.reflect.Type

import okhttp3.Request
import okhttp3.Response

/**
 * Although suspend, this blocks the calling thread on OkHttp's execute(). NetException propagates
 * unchanged, and any other conversion failure becomes a ConvertException.
 */
suspend inline fun archiveUpdatePost(
    scope: sq,
    url: String,
    body: Any?,
    noinline configure: (he.() -> Unit)?,
): String? {
    gi0.A(scope.coroutineContext)
    val request = he().apply {
        R(url)
        O(Method.POST)
        I(scope.coroutineContext[mq.a_4])
        a0(body)
        // The caller's block runs after the fixed settings above and before the global NetConfig
        // hook.
        configure?.invoke(this)
        NetConfig.a_7.m()?.a(this)
    }
    ii1.k(request.j(), sg1.o(String::class.java))
    val okHttpRequest: Request = request.c()
    val response: Response = request.i().newCall(okHttpRequest).execute()
    val converter: pv0 = request.f()
    try {
        val type: Type = object : j22<String>() {}.a
        return converter.a<String>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
