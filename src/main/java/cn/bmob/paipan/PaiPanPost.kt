package cn.bmob.paipan

import c.gi0
import c.he
import c.ii1
import c.mq
import cn.bmob.paipan.data.PaiPanBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

/** Sends a blocking POST to [url] and converts the response into a [PaiPanBean]. */
suspend inline fun paiPanPost(url: String, body: Any?, init: ((he) -> Unit)?): PaiPanBean? {
    gi0.A(coroutineContext)
    val netRequest: he = he()
    netRequest.R(url)
    netRequest.O(Method.POST)
    netRequest.I(coroutineContext[mq.a_4])
    netRequest.a0(body)
    // init runs after url, method and body are set, so it may replace them.
    init?.invoke(netRequest)
    // The global hook runs last and is skipped when absent.
    NetConfig.a_7.m()?.a(netRequest)
    ii1.k(netRequest.j(), typeOf<PaiPanBean>())

    val type = PaiPanBeanType().a
    val request = netRequest.c()

    // Blocks the thread. Errors here escape unwrapped, before the try.
    val result = netRequest.i().newCall(request).execute()
    val converter = netRequest.f()

    // NetException is rethrown unchanged. Any other conversion error becomes ConvertException
    // holding the response.
    return try {
        converter.a<PaiPanBean>(type, result)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = result, throwable = e)
    }
}
