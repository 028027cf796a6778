package cn.bmob.paipan

import c.gi0
import c.he
import c.ii1
import c.mq
import c.sg1
import c.sq
import cn.bmob.paipan.data.FateRecordsBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method

// Builds a POST request for [url], executes it and converts the response into a [FateRecordsBean].
internal suspend fun sq.postFateRecords(
  url: String,
  body: Any?,
  block: (he.() -> Unit)?
): FateRecordsBean {
  gi0.A(coroutineContext)
  val postRequest = he().apply {
    R(url)
    O(Method.POST)
    I(coroutineContext[mq.a_4])

    a0(body)
    // The caller's block runs after the body is set and before the NetConfig call, so that call
    // sees the block's changes.
    block?.invoke(this)
    NetConfig.a_7.m()?.a(this)
  }
  ii1.k(postRequest.j(), sg1.o(FateRecordsBean::class.java))
  val request = postRequest.c()
  // execute() runs the call synchronously on the current thread.
  val response = postRequest.i().newCall(request).execute()
  return with(postRequest.f()) {
    // NetException is rethrown unchanged; any other failure, including a failed cast, becomes
    // ConvertException carrying the response.
    try {
      a(FateRecordsTypeToken().a, response) as FateRecordsBean
    } catch (e: NetException) {
      throw e
    } catch (throwable: Throwable) {
      throw ConvertException(response, cause = throwable)
    }
  }
}
