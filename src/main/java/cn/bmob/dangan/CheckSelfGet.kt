package cn.bmob.dangan

import c.gi0
import c.ii1
import c.mq
import c.n62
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
 * This sends a GET request, and execute() blocks the current thread until the response arrives.
 */
suspend fun checkSelfGet(
    scope: sq,
    url: String,
    body: Any?,
    configure: (n62.() -> Unit)?,
): Boolean? {
    gi0.A(scope.coroutineContext)
    val request = n62().apply {
        R(url)
        O(Method.GET)
        I(scope.coroutineContext[mq.a_4])
        a0(body)
        configure?.invoke(this)
        NetConfig.a_7.m()?.a(this)
    }
    // javaObjectType gives the boxed java.lang.Boolean rather than the primitive boolean, matching
    // the nullable result.
    ii1.k(request.j(), sg1.o(Boolean::class.javaObjectType))
    val okHttpRequest: Request = request.c()
    val response: Response = request.i().newCall(okHttpRequest).execute()
    val converter: pv0 = request.f()
    try {
        val type: Type = CheckSelfTypeToken().a
        return converter.a<Boolean>(type, response)
    } catch (e: NetException) {
        // NetException is rethrown unchanged so it is never re-wrapped as a ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
