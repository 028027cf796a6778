/*
 * Performs a POST from a coroutine and converts the response into NO. A BodyRequest is built,
 * shaped first by the caller's configure block and then by the global NetConfig interceptor. It is
 * executed synchronously on its OkHttp client, and the Response goes to the request's converter
 * together with a type token.
 */
package cn.bmob.me

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import com.drake.net.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.zy.datanet.datas.NO
import kotlin.coroutines.coroutineContext
import okhttp3.Request
import okhttp3.Response

suspend fun cancelledAccountPost(url: String, body: Any?, configure: (BodyRequest.() -> Unit)?): NO {
  coroutineContext.ensureActive()
  val post = BodyRequest()
  post.setPath(url)
  post.method = Method.POST
  post.setGroup(coroutineContext[CoroutineExceptionHandler])
  post.tag(body)
  configure?.invoke(post)
  NetConfig.requestInterceptor?.interceptor(post)
  post.okHttpRequest.kType = typeOf<NO>()
  val request: Request = post.buildRequest()
  val response: Response = post.okHttpClient.newCall(request).execute()
  val converter = post.converter
  try {
    // The anonymous TypeToken subclass keeps NO as a generic argument, so .type still yields it at
    // runtime.
    val typeToken = object : TypeToken<NO>() {}.type
    return converter.onConvert<Any>(typeToken, response) as NO
  } catch (e: NetException) {
    throw e
  } catch (throwable: Throwable) {
    throw ConvertException(response, cause = throwable)
  }
}
