/*
 * Passes a failed update's error to the scope's handler, then shows a failure toast.
 */
package cn.bmob.me

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.scope.AndroidScope

internal object ModifyUserInfoErrorHandler {
    fun showError(scope: AndroidScope, throwable: Throwable) {
        scope.handleError(throwable)
        ToastUtils.showShort("修改失败")
    }
}
