/*
 * Tells the server which notices were read. markMessagesRead runs postString on the IO dispatcher
 * in a NetDeferred and waits for it to finish. postString builds a POST to the given path and lets
 * the caller's block write the body. It then applies the global interceptor, executes the call
 * synchronously and converts the response to a String.
 */
package cn.bmob.me

import com.google.gson.Gson
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * TypeToken subclass that supplies String as the conversion type; postString passes its type
 * property to the converter.
 */
private class SystemReadTypeToken : TypeToken<String>()

/**
 * Serialises the ids as a JSON array, so ids "7" and "9" are sent as ["7","9"] and an empty list
 * as [].
 */
private fun BodyRequest.addIdsBody(ids: List<String>) {
    /**
     * The whole list goes into one request, so an empty list still sends a request.
     */
    json(Gson().toJson(ids))
}

private suspend fun CoroutineScope.postString(path: String, body: Any?, block: ((BodyRequest)->Unit)?): String {
    coroutineContext.ensureActive()
    val req = BodyRequest()
    req.setPath(path)
    req.method = Method.POST
    req.setGroup(coroutineContext[CoroutineExceptionHandler])
    req.tag(body)
    block?.invoke(req)
    // Runs after the caller's block; skipped when NetConfig.requestInterceptor returns null.
    NetConfig.requestInterceptor?.interceptor(req)

    // attach the expected result type to the request builder
    req.okHttpRequest.kType = typeOf<String>()

    val request = req.buildRequest()
    // Synchronous call; it stays off the main thread only because markMessagesRead dispatches to
    // Dispatchers.IO.
    val response = req.okHttpClient.newCall(request).execute()
    val convertHelper = req.converter
    val type = SystemReadTypeToken().type
    try {
        return convertHelper.onConvert<Any>(type, response) as String
    } catch (e: Throwable) {
        // A NetException is rethrown unchanged; any other failure becomes a ConvertException.
        when (e) {
            is NetException -> throw e
            else -> throw ConvertException(response, cause = e)
        }
    }
}

internal suspend fun CoroutineScope.markMessagesRead(ids: List<String>) {
    // Returns only after the request finishes; the returned string is ignored.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postString("app/message/notice/read", null) { req -> req.addIdsBody(ids) } }).await()
}
