/*
 * Asks for runtime permissions and answers through PermissionCallback. Permissions already granted
 * answer at once, in the same call. The rest go to the system dialog through a one-shot launcher
 * registered on the activity's result registry. The reply merges earlier grants with the dialog's
 * answers, so onGranted and onDenied can both fire for one request. checkPermissions and
 * checkReadPermission run the same flow with other callback shapes.
 */
package common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils

/** The answer to a permission request. */
interface PermissionCallback {
    fun onGranted(permissions: MutableList<String>?, all: Boolean)

    fun onDenied(permissions: MutableList<String>?, never: Boolean) {}
}

/**
 * Runtime permissions: granted ones answer at once; otherwise the system asks the user (through the
 * activity's result registry) and the callback gets the outcome. [showTip] toasts a refusal.
 */
object PermissionHelper {
    fun request(activity: Activity, perms: List<String>, showTip: Boolean, cb: PermissionCallback) {
        // Only the permissions not yet granted are put to the user.
        val missing = perms.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return cb.onGranted(perms.toMutableList(), true)
        // The activity must be a ComponentActivity, or this cast throws.
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // The nanoTime suffix gives each registration its own key, so two requests that overlap
        // don't share a launcher.
        launcher = registry.register("permissions_${System.nanoTime()}", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // Example: perms [A, B, C] with A granted beforehand; the user allows B and refuses C,
            // so onGranted([A, B], false) runs, then onDenied([C], false).
            val granted = perms.filter { it !in missing || result[it] == true }.toMutableList()
            val denied = perms.filterNot { it in granted }.toMutableList()
            if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                if (showTip) ToastUtils.showShort("权限被拒绝")
                cb.onDenied(denied, false)
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    /**
     * Denials reach no callback here, because the adapter forwards only onGranted.
     */
    fun checkPermissions(ctx: Context, perms: List<String>, showTip: Boolean, cb: me.comment.base.ui.dialog.PermissionCallback) =
        request(ctx as Activity, perms, showTip, object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) = cb.onGranted(permissions, all)
        })

    /**
     * Reports true only when the read permission ends up granted, and false on a refusal.
     */
    fun checkReadPermission(ctx: Context, cb: (granted: Boolean) -> Unit) =
        request(ctx as Activity, listOf(Manifest.permission.READ_EXTERNAL_STORAGE), true, object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>?, all: Boolean) = cb(all)

            override fun onDenied(permissions: MutableList<String>?, never: Boolean) = cb(false)
        })
}
