/*
 * Sends a login POST and turns the response into a LoginBean, all within the calling coroutine,
 * and postBindPhone reuses it for phone binding. The caller's parameters go in first, then the
 * global interceptor runs, then the expected type is recorded before the request is built and run.
 */
package com.alsara.bububazi

import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import me.comment.base.data.LoginBean
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

suspend fun postLogin(
    url: String,
    fillParams: (BodyRequest.() -> Unit)?
): LoginBean {

    coroutineContext.ensureActive()

    val request = BodyRequest()

    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[Job])
    request.tag(null)
    fillParams?.invoke(request)
    // Because it runs after fillParams, the interceptor can see and change the caller's fields.
    NetConfig.requestInterceptor?.interceptor(request)

    // record the expected result type on the request
    request.okHttpRequest.kType = typeOf<LoginBean>()

    val okRequest = request.buildRequest()
    // Call.execute blocks the thread until the response arrives; the shown callers run this on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(okRequest).execute()
    val converter = request.converter

    try {
        return converter.onConvert<LoginBean>(LoginTypeToken().type, response) as LoginBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }

}

/** The phone-bind call answers a LoginBean like the login. */
suspend fun postBindPhone(url: String, fillParams: (BodyRequest.() -> Unit)?): LoginBean? = postLogin(url, fillParams)
