package cn.bmob.paipan

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import c.gi0
import c.he
import c.ii1
import c.ju
import c.lg
import c.mq
import c.sg1
import c.sq
import c.tv
import c.wu1
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.Method
import java.lang.reflect.Type

/**
 * If awaiting the result throws, the bundle gets no id and nothing is posted to the LiveData.
 */
suspend fun sq.saveBaZi(bundle: Bundle, vm: VM){
    // Runs the request on the IO dispatcher with its own supervisor job
    val deferred: ju<String> = NetDeferred(
        lg.b(
            this, tv.c() + wu1.c(null, 1, null), null,
            { saveBaZiPost("app/v3/saveBaZi", null, SaveBaZiParams(bundle)) }, 2, null
        )
    )
    val msg = deferred.p0()
    // The id is added to the same bundle that is then posted. Setting a LiveData value must happen
    // on the main thread.
    bundle.putString("id",msg)
    (vm.bundleResult as MutableLiveData<Bundle>).value = bundle
}

suspend fun sq.saveBaZiPost(url: String, body: Any?, block: (he.() -> Unit)?): String {
    gi0.A(coroutineContext)
    val request = he()
    request.R(url)
    request.O(Method.POST)
    request.I(coroutineContext[mq])
    request.a0(body)
    block?.invoke(request)
    NetConfig.m()?.a(request)
    // Registers the expected result type on the OkHttp request
    ii1.k(request.j(), sg1.B(String::class.java))
    val okHttpRequest = request.c()
    val response = request.i().newCall(okHttpRequest).execute()
    val converter = request.f()
    try {
        val type: Type = SaveBaZiResultType().a
        // A null result fails this non-null cast and is rethrown as a ConvertException below.
        return converter.a(type, response) as String
    } catch (e: NetException) {
        // Network errors pass through unchanged. All other failures are wrapped together with the
        // response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e, null, 10, null)
    }
}
