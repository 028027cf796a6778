/*
 * Posts synchronously and decodes the response as RelationBean; execute() blocks the current
 * thread until the reply arrives.
 */
package cn.bmob.paipan

import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import cn.bmob.paipan.data.RelationBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

// Builds a POST request for [url], executes it and converts the response into a [RelationBean].
internal suspend fun CoroutineScope.postRelation(
  url: String,
  body: Any?,
  block: (BodyRequest.() -> Unit)?
): RelationBean {
  coroutineContext.ensureActive()
  // The caller block runs before the global interceptor, so the interceptor can see or override
  // what the block set.
  val postRequest = BodyRequest().apply {
    setPath(url)
    method = Method.POST
    setGroup(coroutineContext[CoroutineExceptionHandler])

    tag(body)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
  }
  // Records the expected result type on the request, alongside the TypeToken handed to the
  // converter.
  postRequest.okHttpRequest.kType = typeOf<RelationBean>()
  val request = postRequest.buildRequest()
  val response = postRequest.okHttpClient.newCall(request).execute()
  return with(postRequest.converter) {
    try {
      // A NetException propagates as is; other conversion errors become a ConvertException holding
      // the response.
      onConvert<RelationBean>(RelationTypeToken().type, response) as RelationBean
    } catch (e: NetException) {
      throw e
    } catch (throwable: Throwable) {
      throw ConvertException(response, cause = throwable)
    }
  }
}
