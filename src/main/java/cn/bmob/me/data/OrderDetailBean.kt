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
)
