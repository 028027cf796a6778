/*
 * Performs a blocking POST through OkHttp's execute() and returns the converted SunDataBean.
 * Cancellation is checked once, before the request is built.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import me.comment.base.data.SunDataBean

// Builds a POST request for [url], executes it and converts the response into a [SunDataBean].
internal suspend fun CoroutineScope.postSunData(
  url: String,
  body: Any?,
  block: (BodyRequest.() -> Unit)?
): SunDataBean {
  coroutineContext.ensureActive()
  val postRequest = BodyRequest().apply {
    setPath(url)
    method = Method.POST
    // Groups the request under the coroutine's exception handler, which may be null.
    setGroup(coroutineContext[CoroutineExceptionHandler])

    tag(body)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
  }
  // Tells the converter which Kotlin type the body should become, matching the SunDataTypeToken
  // used below.
  postRequest.okHttpRequest.kType = typeOf<SunDataBean>()
  val request = postRequest.buildRequest()
  val response = postRequest.okHttpClient.newCall(request).execute()
  return with(postRequest.converter) {
    try {
      // Unexpected converter errors are wrapped in ConvertException; NetException passes through
      // as is.
      onConvert<SunDataBean>(SunDataTypeToken().type, response) as SunDataBean
    } catch (e: NetException) {
      throw e
    } catch (throwable: Throwable) {
      throw ConvertException(response, cause = throwable)
    }
  }
}
