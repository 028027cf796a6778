// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.request

import okhttp3.Request

/** A request without a body (GET). */
class UrlRequest : BaseRequest() {
    /**
     * Unlike the library's UrlRequest, no param() here adds query parameters.
     */
    override fun buildRequest(): Request = okHttpRequest.method(method.name, null).build()
}
