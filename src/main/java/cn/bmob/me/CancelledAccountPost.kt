package cn.bmob.me

import c.gi0
import c.he
import c.ii1
import c.j22
import c.mq
import c.sg1
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.zy.datanet.datas.NO
import kotlin.coroutines.coroutineContext
import okhttp3.Request
import okhttp3.Response

/**
 * Runs the whole request on the caller's coroutine and returns the converted NO, or throws.
 */
suspend fun cancelledAccountPost(url: String, body: Any?, configure: (he.() -> Unit)?): NO {
  gi0.A(coroutineContext)
  val post = he()
  post.R(url)
  post.O(Method.POST)
  post.I(coroutineContext[mq.a_4])
  post.a0(body)
  // Runs after url, method and body are set, so the caller's block can override any of them.
  configure?.invoke(post)
  NetConfig.a_7.m()?.a(post)
  ii1.k(post.j(), sg1.o(NO::class.java))
  val request: Request = post.c()
  // Blocking call on the current thread; failures here escape unwrapped, since only conversion
  // sits in the try.
  val response: Response = post.i().newCall(request).execute()
  val converter = post.f()
  try {
    val typeToken = object : j22<NO>() {}.a
    return converter.a(typeToken, response) as NO
  } catch (ignored: NetException) {
    // Rethrown as is, so it is never wrapped in ConvertException.
    throw ignored
  } catch (throwable: Throwable) {
    throw ConvertException(response, throwable = throwable)
  }
}
