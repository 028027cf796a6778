// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.kType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/** POSTs to [path] on the IO dispatcher; the result is the body converted to [M]. [tag] goes on the OkHttp request. */
inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): Deferred<M> =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            this.tag(tag)
            block?.invoke(this)
        }.execute<M>()
    })

/** GETs [path] on the IO dispatcher; the result is the body converted to [M]. */
inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): Deferred<M> =
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        UrlRequest().apply {
            setPath(path)
            method = Method.GET
            setGroup(coroutineContext[CoroutineExceptionHandler])
            this.tag(tag)
            block?.invoke(this)
        }.execute<M>()
    })

/** Runs the request synchronously and converts the response; converter failures become ConvertException. */
@PublishedApi
internal inline fun <reified M> BaseRequest.execute(): M {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.kType = typeOf<M>()
    // OkHttp's own IOExceptions, such as no network or a timeout, pass through unchanged here; the
    // library turns them into its own NetException subclasses.
    val response = okHttpClient.newCall(buildRequest()).execute()
    try {
        return converter.onConvert<M>(object : TypeToken<M>() {}.type, response) as M
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
