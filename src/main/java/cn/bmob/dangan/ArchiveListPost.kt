package cn.bmob.dangan

import c.gi0
import c.he
import c.ii1
import c.mq
import c.pv0
import cn.bmob.dangan.data.ArchiveListItem
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import okhttp3.Request
import okhttp3.Response

suspend inline fun archiveListPost(url: String, json: Any?, block: ((he) -> Unit)? = null): ArrayList<ArchiveListItem> {
    gi0.A(coroutineContext)
    val builder = he()
    builder.R(url)
    builder.O(Method.POST)
    builder.I(coroutineContext[mq])
    builder.a0(json)
    // Runs after the url, method and json calls, and before NetConfig's hook.
    block?.invoke(builder)
    NetConfig.m()?.a(builder)
    ii1.k(builder.j(), typeOf<ArrayList<ArchiveListItem>>())
    // Executes the call synchronously and converts the response body
    val request: Request = builder.c()
    // Blocking execute() occupies the calling thread for the whole call.
    val response: Response = builder.i().newCall(request).execute()
    val converter: pv0 = builder.f()
    try {
        val type: Type = ArchiveListItemsToken().a
        // The cast checks only ArrayList; element types are erased and not verified here.
        return converter.a(type, response) as ArrayList<ArchiveListItem>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
