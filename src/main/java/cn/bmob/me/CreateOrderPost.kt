package cn.bmob.me

import c.gi0
import c.he
import c.ii1
import c.mq
import c.sg1
import cn.bmob.me.data.CreateOrderBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import kotlin.coroutines.coroutineContext
import okhttp3.Request
import okhttp3.Response

suspend fun createOrderPost(url: String, body: Any?, configure: (he.() -> Unit)?): CreateOrderBean {
  gi0.A(coroutineContext)
  val post = he()
  post.R(url)
  post.O(Method.POST)
  post.I(coroutineContext[mq.a_4])
  post.a0(body)
  configure?.invoke(post)
  NetConfig.a_7.m()?.a(post)
  ii1.k(post.j(), sg1.o(CreateOrderBean::class.java))
  val request: Request = post.c()
  val response: Response = post.i().newCall(request).execute()
  val converter = post.f()
  try {
    // The subclass fixes CreateOrderBean as type argument, so the converter can read it despite
    // erasure.
    val typeToken = CreateOrderBeanTypeToken().a
    return converter.a(typeToken, response) as CreateOrderBean
  } catch (ignored: NetException) {
    // NetException passes through; only other errors become ConvertException.
    throw ignored
  } catch (throwable: Throwable) {
    throw ConvertException(response, throwable = throwable)
  }
}
