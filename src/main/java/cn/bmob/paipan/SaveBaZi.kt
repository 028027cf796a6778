/*
 * Posts to the app/v3/saveBaZi path on an IO coroutine, waits for the String reply, stores it
 * under "id" in the caller's Bundle and assigns that Bundle to the view model's bundleResult. The
 * post helper builds the request, applies the caller's block and then the global interceptor,
 * executes the call and converts the reply.
 */
package cn.bmob.paipan

import android.os.Bundle
import kotlinx.coroutines.ensureActive
import com.drake.net.request.BodyRequest
import com.drake.net.request.kType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.Method
import java.lang.reflect.Type

suspend fun CoroutineScope.saveBaZi(bundle: Bundle, vm: VM){
    // Runs the request on the IO dispatcher with its own supervisor job
    val deferred: Deferred<String> = NetDeferred(
        this.async(Dispatchers.IO + SupervisorJob()) { saveBaZiPost("app/v3/saveBaZi", null, SaveBaZiParams(bundle)) }
    )
    // Any exception from saveBaZiPost is rethrown here, so on failure the bundle gets no id and
    // bundleResult is not set.
    val msg = deferred.await()
    bundle.putString("id",msg)
    vm.bundleResult.value = bundle
}

suspend fun CoroutineScope.saveBaZiPost(url: String, body: Any?, block: (BodyRequest.() -> Unit)?): String {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(body)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Registers the expected result type on the OkHttp request
    request.okHttpRequest.kType = typeOf<String>()
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread, which is why saveBaZi runs this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type: Type = SaveBaZiResultType().type
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
