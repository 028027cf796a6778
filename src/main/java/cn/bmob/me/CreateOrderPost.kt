/*
 * Posts a request and converts the response to CreateOrderBean using CreateOrderBeanTypeToken,
 * following the shared post-helper flow.
 */
package cn.bmob.me

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import cn.bmob.me.data.CreateOrderBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import okhttp3.Request
import okhttp3.Response

suspend fun createOrderPost(url: String, body: Any?, configure: (BodyRequest.() -> Unit)?): CreateOrderBean {
  coroutineContext.ensureActive()
  val post = BodyRequest()
  post.setPath(url)
  post.method = Method.POST
  // The context's CoroutineExceptionHandler, which may be null, becomes the request group.
  post.setGroup(coroutineContext[CoroutineExceptionHandler])
  post.tag(body)
  configure?.invoke(post)
  NetConfig.requestInterceptor?.interceptor(post)
  // Records the target Kotlin type on the OkHttp request builder before buildRequest runs.
  post.okHttpRequest.kType = typeOf<CreateOrderBean>()
  val request: Request = post.buildRequest()
  val response: Response = post.okHttpClient.newCall(request).execute()
  val converter = post.converter
  try {
    val typeToken = CreateOrderBeanTypeToken().type
    return converter.onConvert<Any>(typeToken, response) as CreateOrderBean
  } catch (e: NetException) {
    // NetException passes through unchanged, while any other failure, such as a failed cast, is
    // wrapped in ConvertException with the response attached.
    throw e
  } catch (throwable: Throwable) {
    throw ConvertException(response, cause = throwable)
  }
}
