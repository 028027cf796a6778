// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.exception

import okhttp3.Response

/** The response could not be turned into the asked type. */
class ConvertException(val response: Response, message: String? = null, cause: Throwable? = null, val tag: Any? = null) :
    NetException(response.request, message, cause)
