// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that is cancelled at [lifeEvent] of [lifecycleOwner] (or when closed). A failure
 * goes to the catch{} block if one is set, else to NetConfig.errorHandler; cancellation goes to neither.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {
    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private val exceptionHandler = CoroutineExceptionHandler { _, e -> onFailure(e) }
    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start()
        // Only subclasses see the end, through finish(). The library's scope also takes a
        // finally{} block from callers, which this one lacks.
        launchJob(block = block).invokeOnCompletion { finish(it) }
        return this
    }

    /** Replaces the error handler for this scope's failures. */
    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    /** Runs on the launching thread before the block starts. */
    protected open fun start() {}

    /** Runs when the block ends, with its failure or cancellation if any. */
    protected open fun finish(e: Throwable?) {}

    private fun onFailure(e: Throwable) {
        catch?.invoke(this, e) ?: handleError(e)
    }

    open fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }

    override fun close() = cancel()
}
