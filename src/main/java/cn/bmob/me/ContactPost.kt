package cn.bmob.me

import c.gi0
import c.he
import c.ii1
import c.mq
import c.sg1
import cn.bmob.me.data.ContactBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import okhttp3.Request
import okhttp3.Response

suspend fun contactPost(url: String, body: Any?, configure: (he.() -> Unit)?): ContactBean {
  gi0.A(coroutineContext)
  val post = he()
  post.R(url)
  post.O(Method.POST)
  post.I(coroutineContext[mq.a_4])
  post.a0(body)
  configure?.invoke(post)
  NetConfig.a_7.m()?.a(post)
  ii1.k(post.j(), sg1.o(ContactBean::class.java))
  val request: Request = post.c()
  val response: Response = post.i().newCall(request).execute()
  val converter = post.f()
  try {
    val typeToken = ContactBeanTypeToken().a
    return converter.a(typeToken, response) as ContactBean
  } catch (ignored: NetException) {
    throw ignored
  } catch (throwable: Throwable) {
    // Any other failure, including a failed cast, is wrapped together with the response.
    throw ConvertException(response, throwable = throwable)
  }
}
