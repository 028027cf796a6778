/*
 * Posts to a URL and decodes the reply as an ArrayList of HePanHistoryBean, blocking the current
 * thread while OkHttp executes the call. The BodyRequest is set up in a fixed order: path, POST
 * method, error-handler group, body tag, caller init, then the global interceptor. The declared
 * kType and HePanHistoryTypeToken's type both describe the full list type, so the converter can
 * see the element type.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import cn.bmob.paipan.data.HePanHistoryBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

/** Sends a blocking POST to [url] and converts the response into a list of [HePanHistoryBean]. */
suspend inline fun hepanRecordPost(url: String, body: Any?, noinline init: ((BodyRequest) -> Unit)?): ArrayList<HePanHistoryBean>? {
    coroutineContext.ensureActive()
    val netRequest: BodyRequest = BodyRequest()
    netRequest.setPath(url)
    netRequest.method = Method.POST
    netRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    netRequest.tag(body)
    init?.invoke(netRequest)
    NetConfig.requestInterceptor?.interceptor(netRequest)
    netRequest.okHttpRequest.kType = typeOf<ArrayList<HePanHistoryBean>>()

    val type = HePanHistoryTypeToken().type
    val request = netRequest.buildRequest()

    val result = netRequest.okHttpClient.newCall(request).execute()
    val converter = netRequest.converter

    return try {
        converter.onConvert<ArrayList<HePanHistoryBean>>(type, result)
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response = result, cause = e)
    }
}
