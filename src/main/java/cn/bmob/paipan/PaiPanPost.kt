/*
 * Sends a POST and converts the reply to a PaiPanBean, with the call made synchronously through
 * OkHttp's execute on whichever thread runs the coroutine. Cancellation is checked before anything
 * is built. Settings are applied in order and end with NetConfig's interceptor, so global rules
 * take effect after the caller's init block.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import cn.bmob.paipan.data.PaiPanBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

/** Sends a blocking POST to [url] and converts the response into a [PaiPanBean]. */
suspend inline fun paiPanPost(url: String, body: Any?, noinline init: ((BodyRequest) -> Unit)?): PaiPanBean? {
    coroutineContext.ensureActive()
    val netRequest: BodyRequest = BodyRequest()
    netRequest.setPath(url)
    netRequest.method = Method.POST
    netRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    netRequest.tag(body)
    init?.invoke(netRequest)
    NetConfig.requestInterceptor?.interceptor(netRequest)
    netRequest.okHttpRequest.kType = typeOf<PaiPanBean>()

    val type = PaiPanBeanType().type
    val request = netRequest.buildRequest()

    val result = netRequest.okHttpClient.newCall(request).execute()
    val converter = netRequest.converter

    return try {
        converter.onConvert<PaiPanBean>(type, result)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wrapping keeps the response attached to any parsing error that is not a NetException,
        // such as a malformed body.
        throw ConvertException(response = result, cause = e)
    }
}
