/*
 * Filters out the permissions already granted and calls back true at once when none is missing,
 * which includes an empty list. Otherwise it asks only for the missing ones through the activity's
 * result registry under the fixed key permissions. The callback then gets true only if every
 * permission in the reply came back granted.
 */
package util

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/** Runtime permissions: [callback] gets true when every one is granted (asking the user for those that aren't). */
object PermissionUtils {
    fun request(activity: ComponentActivity, vararg permissions: String, callback: (allGranted: Boolean) -> Unit) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return callback(true)
        activity.activityResultRegistry.register("permissions", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            callback(result.values.all { it })
        }.launch(missing.toTypedArray())
    }
}
