// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Shows [dialog] (or NetConfig's) while the block runs and dismisses it at the end. Cancelling a
 * [cancelable] dialog cancels the scope; so does the activity's destruction.
 */
class DialogCoroutineScope(
    val activity: FragmentActivity,
    var dialog: Dialog? = null,
    val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, dispatcher = dispatcher) {

    override fun start() {
        val shown = dialog ?: NetConfig.dialogFactory(activity)
        dialog = shown
        shown.setCancelable(cancelable)
        shown.setOnCancelListener { cancel() }
        if (!activity.isFinishing) shown.show()
    }

    override fun finish(e: Throwable?) {
        dialog?.dismiss()
    }
}
