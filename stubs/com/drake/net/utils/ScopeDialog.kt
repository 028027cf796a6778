// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.DialogCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs [block] while a loading dialog shows; ends with the activity. */
fun FragmentActivity.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = DialogCoroutineScope(this, dialog, cancelable, dispatcher).launch(block)
