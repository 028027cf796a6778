/*
 * Shows only a spinner in a dialog with no title.
 */
package common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/** The dialog scopeDialog shows while a request runs: a spinner on a clear window. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog do not close it, but the back key still can, because
        // cancelable is left unchanged.
        setCanceledOnTouchOutside(false)
    }
}
