/*
 * Posts an order cancellation on the IO dispatcher and suspends until it completes, then shows a
 * success toast.
 */
package cn.bmob.me

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.orderCancelCoroutine(
    orderId: String
) {
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            // The bound configurePost fills the JSON body with the order id; the CreateOrderBean
            // result is not used here.
            orderCancelPostRequest("app/order/cancel", null, OrderCancelPostBlock(orderId)::configurePost)
        }
    ).await()
    ToastUtils.showShort("取消订单成功")
}
