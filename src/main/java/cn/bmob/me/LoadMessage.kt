/*
 * Loads one page of notices into the view model. loadMessage runs postPageMessages on the IO
 * dispatcher inside a NetDeferred, waits for it and stores the page in vm.messages.
 * postPageMessages builds a POST BodyRequest in a fixed order: path, method, group, tag, caller
 * block, global interceptor, expected kType. It then executes the request synchronously and passes
 * the response to the request's converter with the full generic type. The block runs before the
 * interceptor, so the interceptor already sees the paging fields.
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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

/**
 * The TypeToken subclass keeps the generic arguments of PageResponse<List<MessageBean>> at
 * runtime, which a class literal would lose to erasure.
 */
private class MessageTypeToken : TypeToken<PageResponse<List<MessageBean>>>()

private fun BodyRequest.addPagingParams(pageNumber: Int) {
    /**
     * Page size is fixed at 10, so pageNumber 3 asks for the third block of ten messages.
     */
    json("pageLength" to 10, "pageNumber" to pageNumber)
}

private suspend fun CoroutineScope.postPageMessages(path: String, body: Any?, block: ((BodyRequest)->Unit)?): PageResponse<List<MessageBean>> {
    coroutineContext.ensureActive()
    val req = BodyRequest()
    req.setPath(path)
    req.method = Method.POST
    req.setGroup(coroutineContext[CoroutineExceptionHandler])
    req.tag(body)
    block?.invoke(req)
    // This step is skipped when NetConfig.requestInterceptor returns null.
    NetConfig.requestInterceptor?.interceptor(req)

    // attach the expected result type to the request builder
    req.okHttpRequest.kType = typeOf<PageResponse<List<MessageBean>>>()

    val request = req.buildRequest()
    // Blocks the thread until the response arrives; loadMessage keeps this off the main thread by
    // running it on Dispatchers.IO.
    val response = req.okHttpClient.newCall(request).execute()
    val convertHelper = req.converter
    val type = MessageTypeToken().type
    try {
        return convertHelper.onConvert<Any>(type, response) as PageResponse<List<MessageBean>>
    } catch (e: Throwable) {
        // A NetException is rethrown as is; other failures are wrapped in a ConvertException with
        // the response attached.
        when (e) {
            is NetException -> throw e
            else -> throw ConvertException(response, cause = e)
        }
    }
}

/**
 * The async job gets a fresh SupervisorJob as its parent instead of the scope's Job; await still
 * rethrows a failed request here.
 */
internal suspend fun CoroutineScope.loadMessage(vm: VM, pageNumber: Int) {
    // The loaded page is stored paired with false. The body is null because the paging fields come
    // from the block.
    vm.messages.value = NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postPageMessages("app/notice", null) { req -> req.addPagingParams(pageNumber) } }).await() to false
}
