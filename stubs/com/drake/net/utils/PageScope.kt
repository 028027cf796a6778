// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.utils

import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.PageCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs [block] for a page of [this] list: the refresh/load-more ends with it, a failure shows the error state. */
fun PageRefreshLayout.scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = PageCoroutineScope(this, dispatcher).launch(block)
