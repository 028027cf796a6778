package cn.bmob.dangan

import c.gi0
import c.he
import c.ii1
import c.mq
import c.pv0
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import okhttp3.Request
import okhttp3.Response

suspend inline fun archiveAddPost(url: String, json: Any?, block: ((he) -> Unit)? = null): String {
    gi0.A(coroutineContext)
    val builder = he()
    builder.R(url)
    builder.O(Method.POST)
    builder.I(coroutineContext[mq])
    builder.a0(json)
    // Runs after url, method and json are set, and before NetConfig's hook.
    block?.invoke(builder)
    NetConfig.m()?.a(builder)
    ii1.k(builder.j(), typeOf<String>())
    // Executes the call synchronously and converts the response body
    val request: Request = builder.c()
    // execute() blocks the calling thread even though this function suspends.
    val response: Response = builder.i().newCall(request).execute()
    val converter: pv0 = builder.f()
    try {
        val type: Type = ArchiveAddStringToken().a
        return converter.a(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
