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
import java.lang.reflect.Type

suspend fun sq.saveDuanShiPost(url: String, body: Any?, block: (he.() -> Unit)?): String? {
    gi0.A(coroutineContext)
    val request = he()
    request.R(url)
    request.O(Method.POST)
    request.I(coroutineContext[mq])
    request.a0(body)
    // The block runs after the URL, method and body are set, so whatever it sets comes later.
    block?.invoke(request)
    NetConfig.m()?.a(request)
    // Registers the expected result type on the OkHttp request
    ii1.k(request.j(), sg1.o(String::class.java))
    val okHttpRequest = request.c()
    // execute() blocks the calling thread until the response arrives.
    val response = request.i().newCall(okHttpRequest).execute()
    val converter = request.f()
    try {
        val type: Type = SaveDuanShiResultType().a
        // Unlike saveBaZiPost, a null result is returned as null instead of failing.
        return converter.a(type, response) as String?
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e, null, 10, null)
    }
}
