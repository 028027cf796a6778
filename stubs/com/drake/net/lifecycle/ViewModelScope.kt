// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
// The library puts these ViewModel scopes in package androidx.lifecycle.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs [block] in a scope that is cancelled when the ViewModel is cleared. */
fun ViewModel.scopeLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(dispatcher = dispatcher).also { addCloseable(it) }.launch(block)

/** As scopeLife, for network calls. */
fun ViewModel.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    NetCoroutineScope(dispatcher = dispatcher).also { addCloseable(it) }.launch(block) as NetCoroutineScope
