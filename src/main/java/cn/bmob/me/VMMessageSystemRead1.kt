package cn.bmob.me

import c.g90
import c.he
import c.ii1
import c.j22
import c.lg
import c.mq
import c.tv
import c.wu1
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

private class SystemReadTypeToken : j22<String>()

private fun he.addIdsBody(ids: List<String>) {
    /**
     * The whole list goes into one request, so an empty list still sends a request.
     */
    i0((g90()).D(ids))
}

@Suppress("TestFunctionName")
private suspend fun CoroutineScope.postString(path: String, body: Any?, block: ((he)->Unit)?): String {
    coroutineContext.ensureActive()
    val req = he()
    req.R((path))
    req.O(Method.POST)
    req.I((coroutineContext[mq]))
    req.a0((body))
    block?.invoke(req)
    // Runs after the caller's block; skipped when NetConfig.m() returns null.
    NetConfig.m()?.a(req)

    // attach the expected result type to the request builder
    (typeOf<String>()).let { ii1.k(req.j(),
        it
    ) }

    val request = req.c()
    val response = req.i().newCall(request).execute()
    val convertHelper = req.f()
    val type = SystemReadTypeToken().a
    try {
        return convertHelper.a(type, response) as String
    } catch (e: Throwable) {
        // A NetException is rethrown unchanged; any other failure becomes a ConvertException.
        when (e) {
            is NetException -> throw e
            else -> throw ConvertException(response, cause = e)
        }
    }
}

@Suppress("TestFunctionName")
internal suspend fun CoroutineScope.markMessagesRead(ids: List<String>) {
    // Returns only after the request finishes; the returned string is ignored.
    NetDeferred(lg.b(this, tv.c() + wu1.c(),
        block={postString("app/message/notice/read", null) { req -> req.addIdsBody(ids) } })).await()
}
