// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

/** Base of the request failures; [occurred] is where the result was awaited. */
open class NetException(val request: Request, message: String? = null, cause: Throwable? = null) : IOException(message, cause) {
    var occurred: String = ""

    override fun getLocalizedMessage(): String? = if (occurred.isEmpty()) message else "$message $occurred"
}
