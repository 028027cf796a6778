package cn.bmob.dangan

import c.gi0
import c.he
import c.ii1
import c.j22
import c.mq
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

// 构建 POST 请求并同步执行，响应体转换为 String
suspend fun CoroutineScope.postRequest(
        url: String,
        body: Any? = null,
        block: (he.() -> Unit)? = null
):String{
    gi0.A(coroutineContext)
    val request = he().apply {
        R(url)
        O(Method.POST)
        I(coroutineContext[mq])
        a0(body)
        block?.invoke(this)
        NetConfig.m()?.a(this)
    }
    ii1.k(request.j(), typeOf<String>())
    val okHttpRequest: Request = request.c()
    // execute() blocks the current thread until the response arrives. It does not suspend, so the
    // caller's dispatcher decides which thread waits.
    val response: Response = request.i().newCall(okHttpRequest).execute()
    val converter = request.f()
    try {
        val type: Type = object : j22<String>() {}.a
        return converter.a(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
