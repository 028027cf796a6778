/*
 * Sends a synchronous POST and decodes the reply as FateRecordsBean, blocking the calling thread
 * in OkHttp's execute(). The request is set up in a fixed order: path, method, group from the
 * coroutine's exception handler, tag, caller block, then the global interceptor. This order means
 * the interceptor sees the caller's changes.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import cn.bmob.paipan.data.FateRecordsBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

// Builds a POST request for [url], executes it and converts the response into a [FateRecordsBean].
internal suspend fun CoroutineScope.postFateRecords(
  url: String,
  body: Any?,
  block: (BodyRequest.() -> Unit)?
): FateRecordsBean {
  // Stops before any request is built if the scope is already cancelled.
  coroutineContext.ensureActive()
  val postRequest = BodyRequest().apply {
    setPath(url)
    method = Method.POST
    setGroup(coroutineContext[CoroutineExceptionHandler])

    tag(body)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
  }
  postRequest.okHttpRequest.kType = typeOf<FateRecordsBean>()
  val request = postRequest.buildRequest()
  val response = postRequest.okHttpClient.newCall(request).execute()
  return with(postRequest.converter) {
    try {
      // If decoding fails, a NetException propagates unchanged; any other error is wrapped with
      // the response.
      onConvert<FateRecordsBean>(FateRecordsTypeToken().type, response) as FateRecordsBean
    } catch (e: NetException) {
      throw e
    } catch (throwable: Throwable) {
      throw ConvertException(response, cause = throwable)
    }
  }
}
