package com.alsara.bububazi

import c.he
import c.ii1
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
    fillParams: (he.() -> Unit)?
): LoginBean {

    // Stop before building the request if the caller is already cancelled.
    coroutineContext.ensureActive()

    val request = he()

    request.R(url)
    request.O(Method.POST)
    request.I(coroutineContext[Job])
    request.a0(null)
    fillParams?.invoke(request)
    NetConfig.m()?.a(request)

    // record the expected result type on the request
    ii1.k(request.j(), typeOf<LoginBean>())

    val okRequest = request.c()
    // execute() blocks, so callers must run this off the main thread.
    val response = request.i().newCall(okRequest).execute()
    val converter = request.f()

    // NetException passes through unchanged; any other failure, the cast included, becomes
    // ConvertException carrying the response.
    try {
        return converter.a(LoginTypeToken().a, response) as LoginBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }

}
