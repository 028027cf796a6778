package cn.bmob.dangan

import c.gi0
import c.he
import c.ii1
import c.mq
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
 * This follows the same flow as archiveUpdatePost but decodes the body as ArrayList<Area>. The
 * request blocks on execute().
 */
suspend inline fun areaPost(
    scope: sq,
    url: String,
    body: Any?,
    noinline configure: (he.() -> Unit)?,
): ArrayList<Area>? {
    gi0.A(scope.coroutineContext)
    val request = he().apply {
        R(url)
        O(Method.POST)
        I(scope.coroutineContext[mq.a_4])
        a0(body)
        configure?.invoke(this)
        NetConfig.a_7.m()?.a(this)
    }
    ii1.k(request.j(), sg1.p(ArrayList::class.java, zk0.a.e(sg1.o(Area::class.java))))
    val okHttpRequest: Request = request.c()
    val response: Response = request.i().newCall(okHttpRequest).execute()
    val converter: pv0 = request.f()
    try {
        // The type comes from a named token class instead of an anonymous subclass.
        val type: Type = AreaTypeToken().a
        return converter.a<ArrayList<Area>>(type, response)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
