/*
 * Describes an available app version and decides whether to offer it as an update.
 */
package me.comment.base.data

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import me.comment.base.ui.dialog.AppVersionDialog

@Keep
data class VersionBean(
    val content: String?,
    val link: String?,
    val version: String?
){
    /**
     * Removes the dots and compares the number with the installed version code, so "1.2.3" becomes
     * 123. A null or empty version gives 0, and only a higher number opens the dialog.
     */
    fun updateShow(manage: FragmentManager,isTrip:Boolean=true) {
        val digits = version?.replace(".", "")
        val newVersionCode = (digits?.ifEmpty { "0" } ?: "0").toInt()
        val versionCode = AppUtils.getAppVersionCode()
        if (newVersionCode > versionCode) {
            AppVersionDialog(this).show(manage, "")
        } else {
            if(isTrip){
                ToastUtils.showShort("已经是最新版本")
            }
        }
    }
}
