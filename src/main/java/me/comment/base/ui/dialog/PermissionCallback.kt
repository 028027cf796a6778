/*
 * Declares the callback that receives the permissions a request granted.
 */
package me.comment.base.ui.dialog

/** The granted side of a permission request (common.PermissionHelper.checkPermissions). */
interface PermissionCallback {
    fun onGranted(grantedList: List<String>?, allGranted: Boolean)
}
