// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.interfaces

import com.drake.net.exception.NetException
import kotlinx.coroutines.Deferred

/** A request's Deferred; a NetException thrown by await() records where it was awaited. */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred {
    override suspend fun await(): M {
        val caller = Throwable().stackTrace.getOrNull(1)
        return try {
            deferred.await()
        } catch (e: NetException) {
            if (caller != null) e.occurred = "(${caller.fileName}:${caller.lineNumber})"
            throw e
        }
    }
}
