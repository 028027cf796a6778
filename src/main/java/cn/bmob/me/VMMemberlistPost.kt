package cn.bmob.me

import c.he
import c.ii1
import c.j22
import c.mq
import cn.bmob.me.data.MemberModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.ArrayList
import kotlin.reflect.typeOf

private class MemberListTypeToken : j22<ArrayList<MemberModel>>()

@Suppress("TestFunctionName")
internal suspend fun CoroutineScope.postMemberList(path: String, body: Any?, block: ((he)->Unit)?): ArrayList<MemberModel> {
    /**
     * Stops before any request is built if the scope is already cancelled.
     */
    coroutineContext.ensureActive()
    val req = he()
    req.R((path))
    req.O(Method.POST)
    req.I((coroutineContext[mq]))
    req.a0((body))
    /**
     * The caller's block runs after path, method and body are set, and before the NetConfig step.
     */
    block?.invoke(req)
    NetConfig.m()?.a(req)

    // attach the expected result type to the request builder
    (typeOf<ArrayList<MemberModel>>()).let { ii1.k(req.j(),
        it
    ) }

    val request = req.c()
    /**
     * execute() runs synchronously, so this coroutine's thread waits until the response arrives.
     */
    val response = req.i().newCall(request).execute()
    val convertHelper = req.f()
    val type = MemberListTypeToken().a
    try {
        return convertHelper.a(type, response) as ArrayList<MemberModel>
    } catch (e: Throwable) {
        // A NetException passes through unchanged; any other conversion failure becomes a
        // ConvertException that carries the response.
        when (e) {
            is NetException -> throw e
            else -> throw ConvertException(response, cause = e)
        }
    }
}
