package cn.bmob.dangan

import c.gi0
import c.he
import c.ii1
import c.j22
import c.mq
import c.sg1

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import kotlinx.coroutines.CoroutineScope

import okhttp3.Request
import okhttp3.Response

// Builds the POST request on this scope, runs it and converts the response body
internal suspend inline fun CoroutineScope.deleteRecordPost(url: String, body: Any? = null, noinline setup: (he.() -> Unit)? = null): String? {
    // Runs before the request is built, so it acts on the calling coroutine's context first.
    gi0.A(this.coroutineContext)
    val request = he()
    request.R(url)
    request.O(Method.POST)
    request.I(this.coroutineContext[mq.a_4])
    request.a0(body)
    // Runs after url, method and body are set, so it sees those values.
    setup?.invoke(request)
    // Skipped when m() returns null.
    NetConfig.a_7.m()?.a(request)
    ii1.k(request.j(), sg1.o(String::class.java))
    val okHttpRequest: Request = request.c()
    // execute() blocks the calling thread, so callers run this on Dispatchers.IO.
    val response: Response = request.i().newCall(okHttpRequest).execute()
    val converter = request.f()
    try {
        // The anonymous subclass keeps String in its generic superclass, so the type is readable
        // at runtime.
        val type = object : j22<String>() {}.a
        return converter.a<String>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
