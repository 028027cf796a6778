package cn.bmob.dangan

import c.gi0
import c.ii1
import c.mq
import c.n62
import c.pv0
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import me.comment.base.data.Relation
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import okhttp3.Request
import okhttp3.Response

suspend inline fun archiveRelationshipGet(url: String, data: Any?, block: ((n62) -> Unit)? = null): ArrayList<Relation> {
    gi0.A(coroutineContext)
    val builder = n62()
    builder.R(url)
    builder.O(Method.GET)
    builder.I(coroutineContext[mq])
    // data goes through a0 just as json does in the POST helpers.
    builder.a0(data)
    block?.invoke(builder)
    NetConfig.m()?.a(builder)
    ii1.k(builder.j(), typeOf<ArrayList<Relation>>())
    // Executes the call synchronously and converts the response body
    val request: Request = builder.c()
    // execute() blocks the calling thread despite the suspend signature.
    val response: Response = builder.i().newCall(request).execute()
    val converter: pv0 = builder.f()
    try {
        val type: Type = ArchiveRelationshipListToken().a
        return converter.a(type, response) as ArrayList<Relation>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
