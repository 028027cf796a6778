// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.interfaces

/** Handles a failure that no catch{} of the scope took. */
fun interface NetErrorHandler {
    fun onError(e: Throwable)
}
