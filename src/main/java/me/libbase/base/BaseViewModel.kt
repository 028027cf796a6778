/*
 * Base ViewModel that gives access to the topmost activity, plus a shared error handler. The
 * handler logs every failure but shows a toast only for network errors that carry a message.
 */
package me.libbase.base

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.exception.NetException

/**
 * Base of every module's VM. The activity is the one on top when asked, so requests that need a
 * host (dialogs, fragment managers) use the screen the user sees.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Returns null when there is no top activity or it is not an AppCompatActivity. The result can
     * change between calls, so callers should not keep it.
     */
    fun getActivity(): AppCompatActivity? = ActivityUtils.getTopActivity() as? AppCompatActivity

    fun currentActivity(): AppCompatActivity? = getActivity()

    val activity: AppCompatActivity?
        @JvmName("activityValue") get() = getActivity()

    /**
     * Shows the failure to the user; request errors carry the server's message.
     */
    fun handleError(e: Throwable) {
        Log.e("BaseViewModel", "request failed", e)
        val message = if (e is NetException) e.message else null
        if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
    }
}
