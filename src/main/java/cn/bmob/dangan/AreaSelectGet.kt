package cn.bmob.dangan

import c.gi0
import c.ii1
import c.mq
import c.n62
import c.pv0
import c.sg1
import c.sq
import c.zk0

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

import java.lang.reflect.Type

import me.comment.base.data.Area

import okhttp3.Request
import okhttp3.Response

/**
 * Unlike areaPost this function is not inline, so configure needs no noinline. It sends a GET
 * request and blocks on execute().
 */
suspend fun areaSelectGet(
    scope: sq,
    url: String,
    body: Any?,
    configure: (n62.() -> Unit)?,
): ArrayList<Area>? {
    gi0.A(scope.coroutineContext)
    val request = n62().apply {
        R(url)
        O(Method.GET)
        I(scope.coroutineContext[mq.a_4])
        a0(body)
        // The caller's settings apply after the fixed ones and before the global NetConfig hook.
        configure?.invoke(this)
        NetConfig.a_7.m()?.a(this)
    }
    ii1.k(request.j(), sg1.p(ArrayList::class.java, zk0.a.e(sg1.o(Area::class.java))))
    val okHttpRequest: Request = request.c()
    val response: Response = request.i().newCall(okHttpRequest).execute()
    val converter: pv0 = request.f()
    try {
        val type: Type = AreaSelectTypeToken().a
        return converter.a<ArrayList<Area>>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
