package com.alsara.bububazi

import c.he
import c.ii1
import c.mq
import c.sg1
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postSendCode(
    url: String,
    body: Any? = null,
    block: (he.() -> Unit)? = null
): String {
    // Stops before any request work if the scope is already cancelled.
    this.coroutineContext.ensureActive()
    val request = he()
    com.pridatec.base.R(url)
    request.O(Method.POST)
    request.I(this.coroutineContext[mq])
    request.a0(body)
    // The caller's block runs after method, tag and body are set.
    block?.invoke(request)
    NetConfig.m()?.a(request)
    ii1.k(request.j(), sg1.o(String::class.java))
    val okHttpRequest = request.c()
    // execute() blocks the calling thread until the response arrives.
    val response = request.i().newCall(okHttpRequest).execute()
    val converter = request.f()
    try {
        return converter.a<String>(SendCodeTypeToken().a, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other conversion failure is wrapped together with the response
        throw ConvertException(response, cause = e)
    }
}
