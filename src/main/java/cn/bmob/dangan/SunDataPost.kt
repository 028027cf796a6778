package cn.bmob.dangan

import c.gi0
import c.he
import c.ii1
import c.mq
import c.sg1

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import kotlinx.coroutines.CoroutineScope

import me.comment.base.data.SunDataBean

import okhttp3.Request
import okhttp3.Response

// Builds the POST request on this scope, runs it and converts the response body
internal suspend inline fun CoroutineScope.sunDataPost(url: String, body: Any? = null, noinline setup: (he.() -> Unit)? = null): SunDataBean? {
    gi0.A(this.coroutineContext)
    val request = he()
    request.R(url)
    request.O(Method.POST)
    // Runs after url, method and body, so setup can still change them.
    request.I(this.coroutineContext[mq.a_4])
    request.a0(body)
    setup?.invoke(request)
    NetConfig.a_7.m()?.a(request)
    // Runs after the interceptor, so it sees the final request.
    ii1.k(request.j(), sg1.o(SunDataBean::class.java))
    val okHttpRequest: Request = request.c()
    // execute() blocks the calling thread, so this must not run on the main thread.
    val response: Response = request.i().newCall(okHttpRequest).execute()
    val converter = request.f()
    try {
        val type = SunDataTypeToken().a
        return converter.a<SunDataBean>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
