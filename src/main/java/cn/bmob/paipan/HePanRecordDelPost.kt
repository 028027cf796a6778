package cn.bmob.paipan

import c.gi0
import c.he
import c.ii1
import c.mq
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

/** Sends a blocking POST to [url] and converts the response into a [String]. */
suspend inline fun hepanRecordDelPost(url: String, body: Any?, init: ((he) -> Unit)?): String? {
    gi0.A(coroutineContext)
    val netRequest: he = he()
    netRequest.R(url)
    netRequest.O(Method.POST)
    netRequest.I(coroutineContext[mq.a_4])
    netRequest.a0(body)
    // init runs after url, method and body, so it can override them.
    init?.invoke(netRequest)
    // The global hook runs last, seeing init's changes, and is skipped when absent.
    NetConfig.a_7.m()?.a(netRequest)
    ii1.k(netRequest.j(), typeOf<String>())

    val type = StringResultType().a
    val request = netRequest.c()

    // Blocking call. Its failures are thrown before the try and are not wrapped.
    val result = netRequest.i().newCall(request).execute()
    val converter = netRequest.f()

    // Conversion errors other than NetException are wrapped with the response attached.
    return try {
        converter.a<String>(type, result)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = result, throwable = e)
    }
}
