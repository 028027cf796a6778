/*
 * Posts to the given path and converts the response into a list of NewHandBean. It follows the
 * same request pipeline as postFeedback and postVersion, and loadAppGuide calls it with a JSON
 * body.
 */
package cn.bmob.me

import cn.bmob.me.data.NewHandBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postGuides(url: String, body: Any? = null, init: ((BodyRequest) -> Unit)? = null): List<NewHandBean> {
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(body)
    init?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the OkHttp request with the expected result type. The converter receives the matching
    // type separately through PostNewHandListToken.
    request.okHttpRequest.kType = typeOf<List<NewHandBean>>()
    // Blocking call; runs on the dispatcher of the calling scope
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // The cast is unchecked; element types are not verified at runtime.
        return converter.onConvert<List<NewHandBean>>(PostNewHandListToken().type, response) as List<NewHandBean>
    } catch (e: NetException) {
        // Rethrown as is, so callers see the library's own error type.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
