// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.request

import okhttp3.Request
import kotlin.reflect.KType

/** The result type the caller asked for, kept as a tag on the request. */
var Request.Builder.kType: KType?
    get() = build().tag(KType::class.java)
    set(value) {
        tag(KType::class.java, value)
    }
