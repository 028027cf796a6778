/*
 * Logs the request line, headers and body, then times the call. It then logs the status, headers
 * and at most the first megabyte of the response body. NONE skips all of this and only forwards
 * the request.
 */
package com.zy.datanet.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/** Logs each request and its response (line, headers, body) unless the level is NONE. */
class LogInterceptor(private val level: Level) : Interceptor {
    enum class Level { NONE, ALL }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        // A one-shot body is not written out, since reading it here would leave nothing to send.
        val body = request.body?.let { if (it.isOneShot()) "(one-shot body)" else Buffer().also(it::writeTo).readUtf8() }
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}${body ?: ""}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division truncates, so 1,500,000 ns logs as 1ms.
        val ms = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most MAX_BODY bytes and leaves the response body unread for the
        // caller.
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms)\n${response.headers}${response.peekBody(MAX_BODY).string()}")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_BODY = 1024L * 1024
    }
}
