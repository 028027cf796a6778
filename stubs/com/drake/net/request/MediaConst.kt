// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.request

import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    val JSON = "application/json; charset=utf-8".toMediaType()
}
