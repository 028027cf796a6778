package cn.bmob.me

import c.he
import c.ii1
import c.li1
import c.pv0
import c.sg1
import cn.bmob.me.data.CreateOrderBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

// Builds the POST request, runs it synchronously and converts the response body to a CreateOrderBean.
internal suspend fun CoroutineScope.orderCancelPostRequest(
    url: String,
    body: Any?,
    block: (he.() -> Unit)?
): CreateOrderBean {
    // Throws CancellationException before anything is built or sent if the caller is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = he()
    request.R(url)
    request.O(Method.POST)
    request.I(coroutineContext[Job])
    request.a0(body)
    // Runs after url, method and body are set, so the block can override them.
    block?.invoke(request)
    val intercept: li1? = NetConfig.a_7.m()
    intercept?.a(request)
    ii1.k(request.j(), sg1.o(CreateOrderBean::class.java))
    val httpRequest: Request = request.c()
    val call = request.i().newCall(httpRequest)
    // Blocks the thread; the caller runs this on Dispatchers.IO.
    val response: Response = call.execute()
    val converter: pv0 = request.f()
    return try {
        val typeToken: Type = OrderCancelTypeToken().a
        converter.a(typeToken, response) as CreateOrderBean
    } catch (e: NetException) {
        // NetException is rethrown as is, without wrapping.
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a failed CreateOrderBean cast, is wrapped with the
        // response.
        throw ConvertException(response, cause = e)
    }
}
