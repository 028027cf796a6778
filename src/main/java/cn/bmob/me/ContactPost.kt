/*
 * Follows the same POST-and-convert flow as the other post helpers and yields a ContactBean
 * through ContactBeanTypeToken.
 */
package cn.bmob.me

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import cn.bmob.me.data.ContactBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import okhttp3.Request
import okhttp3.Response

suspend fun contactPost(url: String, body: Any?, configure: (BodyRequest.() -> Unit)?): ContactBean {
  // Throws CancellationException before any work is done if the coroutine is already cancelled.
  coroutineContext.ensureActive()
  val post = BodyRequest()
  post.setPath(url)
  post.method = Method.POST
  post.setGroup(coroutineContext[CoroutineExceptionHandler])
  post.tag(body)
  // The caller's block runs before the global interceptor, so the interceptor sees its settings
  // and can override them.
  configure?.invoke(post)
  NetConfig.requestInterceptor?.interceptor(post)
  post.okHttpRequest.kType = typeOf<ContactBean>()
  val request: Request = post.buildRequest()
  // execute() blocks the current thread until the response arrives, and errors thrown here
  // propagate without being wrapped.
  val response: Response = post.okHttpClient.newCall(request).execute()
  val converter = post.converter
  try {
    val typeToken = ContactBeanTypeToken().type
    return converter.onConvert<Any>(typeToken, response) as ContactBean
  } catch (e: NetException) {
    throw e
  } catch (throwable: Throwable) {
    throw ConvertException(response, cause = throwable)
  }
}
