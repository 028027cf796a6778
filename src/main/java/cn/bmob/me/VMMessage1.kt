package cn.bmob.me

import c.he
import c.ii1
import c.j22
import c.lg
import c.mq
import c.tv
import c.wu1
import cn.bmob.me.data.MessageBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.Method
import com.zy.datanet.datas.PageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

private class MessageTypeToken : j22<PageResponse<List<MessageBean>>>()

private fun he.addPagingParams(pageNumber: Int) {
    /**
     * Page size is fixed at 10, so pageNumber 3 asks for the third block of ten messages.
     */
    m0("pageLength" to 10, "pageNumber" to pageNumber)
}

@Suppress("TestFunctionName")
private suspend fun CoroutineScope.postPageMessages(path: String, body: Any?, block: ((he)->Unit)?): PageResponse<List<MessageBean>> {
    coroutineContext.ensureActive()
    val req = he()
    req.R((path))
    req.O(Method.POST)
    req.I((coroutineContext[mq]))
    req.a0((body))
    block?.invoke(req)
    // This step is skipped when NetConfig.m() returns null.
    NetConfig.m()?.a(req)

    // attach the expected result type to the request builder
    (typeOf<PageResponse<List<MessageBean>>>()).let { ii1.k(req.j(),
        it
    ) }

    val request = req.c()
    val response = req.i().newCall(request).execute()
    val convertHelper = req.f()
    val type = MessageTypeToken().a
    try {
        return convertHelper.a(type, response) as PageResponse<List<MessageBean>>
    } catch (e: Throwable) {
        // A NetException is rethrown as is; other failures are wrapped in a ConvertException with
        // the response attached.
        when (e) {
            is NetException -> throw e
            else -> throw ConvertException(response, cause = e)
        }
    }
}

@Suppress("TestFunctionName")
internal suspend fun CoroutineScope.loadMessage(vm: VM, pageNumber: Int) {
    // The loaded page is stored paired with false. The body is null because the paging fields come
    // from the block.
    vm.messages.value = NetDeferred(lg.b(this, tv.c() + wu1.c(),
                                    block={ postPageMessages("app/notice", null) { req -> req.addPagingParams(pageNumber) } })).await() to false
}
