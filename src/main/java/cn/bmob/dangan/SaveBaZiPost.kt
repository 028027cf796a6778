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

import okhttp3.Request
import okhttp3.Response

// Builds the POST request on this scope, runs it and converts the response body to a non-null String
internal suspend inline fun CoroutineScope.saveBaZiPost(url: String, body: Any? = null, noinline setup: (he.() -> Unit)? = null): String {
    gi0.A(this.coroutineContext)
    val request = he()
    request.R(url)
    request.O(Method.POST)
    request.I(this.coroutineContext[mq.a_4])
    request.a0(body)
    setup?.invoke(request)
    NetConfig.a_7.m()?.a(request)
    ii1.k(request.j(), sg1.B(String::class.java))
    val okHttpRequest: Request = request.c()
    val response: Response = request.i().newCall(okHttpRequest).execute()
    val converter = request.f()
    try {
        val type = SaveBaZiTypeToken().a
        // A null or non-String result fails the cast and is rethrown as a ConvertException.
        return converter.a<String>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
