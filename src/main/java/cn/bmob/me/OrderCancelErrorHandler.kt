/*
 * Tells the user with a short toast that cancelling the order failed.
 */
package cn.bmob.me

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.scope.AndroidScope

internal object OrderCancelErrorHandler {
    fun showError(scope: AndroidScope, throwable: Throwable) {
        ToastUtils.showShort("取消订单失败")
    }
}
