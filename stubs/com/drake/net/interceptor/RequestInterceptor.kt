// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Sees every request once the caller has configured it. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
