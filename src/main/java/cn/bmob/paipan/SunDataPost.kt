package cn.bmob.paipan

import c.gi0
import c.he
import c.ii1
import c.mq
import c.sg1
import c.sq
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import me.comment.base.data.SunDataBean

// Builds a POST request for [url], executes it and converts the response into a [SunDataBean].
internal suspend fun sq.postSunData(
  url: String,
  body: Any?,
  block: (he.() -> Unit)?
): SunDataBean {
  gi0.A(coroutineContext)
  val postRequest = he().apply {
    R(url)
    O(Method.POST)
    I(coroutineContext[mq.a_4])

    a0(body)
    // The caller's block runs after the body and before the NetConfig call, which sees its
    // changes.
    block?.invoke(this)
    NetConfig.a_7.m()?.a(this)
  }
  ii1.k(postRequest.j(), sg1.o(SunDataBean::class.java))
  val request = postRequest.c()
  val response = postRequest.i().newCall(request).execute()
  // NetException is rethrown as is; any other failure, a bad cast included, is wrapped in
  // ConvertException with the response.
  return with(postRequest.f()) {
    try {
      a(SunDataTypeToken().a, response) as SunDataBean
    } catch (e: NetException) {
      throw e
    } catch (throwable: Throwable) {
      throw ConvertException(response, cause = throwable)
    }
  }
}
