package cn.bmob.paipan

import c.gi0
import c.he
import c.ii1
import c.mq
import cn.bmob.paipan.data.HePanHistoryBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

/** Sends a blocking POST to [url] and converts the response into a list of [HePanHistoryBean]. */
suspend inline fun hepanRecordPost(url: String, body: Any?, init: ((he) -> Unit)?): ArrayList<HePanHistoryBean>? {
    gi0.A(coroutineContext)
    val netRequest: he = he()
    netRequest.R(url)
    netRequest.O(Method.POST)
    netRequest.I(coroutineContext[mq.a_4])
    netRequest.a0(body)
    // init runs after url, method and body are set, so it can override any of them.
    init?.invoke(netRequest)
    // The global hook runs after init and sees its changes. It is skipped when absent.
    NetConfig.a_7.m()?.a(netRequest)
    ii1.k(netRequest.j(), typeOf<ArrayList<HePanHistoryBean>>())

    val type = HePanHistoryTypeToken().a
    val request = netRequest.c()

    // Blocks the calling thread. Failures here happen before the try, so they are never wrapped.
    val result = netRequest.i().newCall(request).execute()
    val converter = netRequest.f()

    // NetException passes through as is. Any other conversion failure becomes ConvertException
    // carrying the response.
    return try {
        converter.a<ArrayList<HePanHistoryBean>>(type, result)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = result, throwable = e)
    }
}
