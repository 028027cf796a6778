// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** A request being configured; the OkHttp builder underneath is open to callers. */
abstract class BaseRequest {
    open var method = Method.GET
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter

    /** An absolute URL is taken as is, anything else is appended to NetConfig.host. */
    fun setPath(path: String?) {
        okHttpRequest.url(path?.toHttpUrlOrNull() ?: "${NetConfig.host}$path".toHttpUrlOrNull()
            ?: throw IllegalArgumentException("Invalid URL: ${NetConfig.host}$path"))
    }

    /** Marks which coroutine group the request belongs to. */
    fun setGroup(id: Any?) {
        okHttpRequest.tag(RequestGroup::class.java, RequestGroup(id))
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    abstract fun buildRequest(): Request
}

/** The group tag put on a request by setGroup. */
class RequestGroup(val id: Any?)
