/*
 * Fetches the membership plan list as ArrayList<MemberModel>. postMemberList builds a POST
 * BodyRequest, lets the caller's block add parameters and applies the global interceptor. It then
 * records the expected kType, executes the call on the calling thread and converts the response
 * with the request's converter.
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import cn.bmob.me.data.MemberModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.ArrayList
import kotlin.reflect.typeOf


internal suspend fun CoroutineScope.postMemberList(path: String, body: Any?, block: ((BodyRequest)->Unit)?): ArrayList<MemberModel> {
    /**
     * Stops before any request is built if the scope is already cancelled.
     */
    coroutineContext.ensureActive()
    val req = BodyRequest()
    req.setPath(path)
    req.method = Method.POST
    req.setGroup(coroutineContext[CoroutineExceptionHandler])
    // Here body only becomes the request tag; any JSON payload has to come from block.
    req.tag(body)
    /**
     * The caller's block runs after path, method and body are set, and before the NetConfig step.
     */
    block?.invoke(req)
    // Runs last among the setup steps, so a global interceptor sees, and can change, everything
    // the caller set.
    NetConfig.requestInterceptor?.interceptor(req)

    // attach the expected result type to the request builder
    req.okHttpRequest.kType = typeOf<ArrayList<MemberModel>>()

    val request = req.buildRequest()
    /**
     * execute() runs synchronously, so this coroutine's thread waits until the response arrives.
     */
    val response = req.okHttpClient.newCall(request).execute()
    val convertHelper = req.converter
    // The converter gets a reflective Type that carries the generic arguments, not just the raw
    // ArrayList.
    val type = MemberListTypeToken().type
    try {
        return convertHelper.onConvert<Any>(type, response) as ArrayList<MemberModel>
    } catch (e: Throwable) {
        // A NetException passes through unchanged; any other conversion failure becomes a
        // ConvertException that carries the response.
        when (e) {
            is NetException -> throw e
            else -> throw ConvertException(response, cause = e)
        }
    }
}
