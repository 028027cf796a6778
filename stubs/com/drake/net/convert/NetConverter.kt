// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.convert

import okhttp3.Response
import java.lang.reflect.Type

/** Turns a response into the type the caller asked for. */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?
}
