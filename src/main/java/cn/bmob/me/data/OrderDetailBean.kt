/*
 * An order record plus display helpers derived from its status and price.
 */
package cn.bmob.me.data

import androidx.annotation.Keep

/** An order (app/order/detail, app/gold/order/list). */
@Keep
data class OrderDetailBean(
    val orderId: String? = null,
    val productName: String? = null,
    val price: String? = null,
    val status: Int? = null,
    val createTime: String? = null
) {
    fun isUnpaid() = status == 0
    /**
     * A null price shows as ¥0.00; a price of "12.5" shows as ¥12.5.
     */
    fun priceText() = "¥" + (price ?: "0.00")
    fun statusText() = when (status) { 0 -> "待支付"; 1 -> "已支付"; 2 -> "已取消"; else -> "" }
}
