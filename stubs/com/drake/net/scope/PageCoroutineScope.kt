// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.scope

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The scope of one page load of [page]; it ends with the view's lifecycle owner. */
class PageCoroutineScope(val page: PageRefreshLayout, dispatcher: CoroutineDispatcher = Dispatchers.Main) :
    NetCoroutineScope(page.findViewTreeLifecycleOwner(), dispatcher = dispatcher) {

    override fun finish(e: Throwable?) {
        if (e == null || e is CancellationException) page.finish() else page.showError()
    }
}
