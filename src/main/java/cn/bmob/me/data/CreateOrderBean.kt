/*
 * Order-creation shapes: the response with orderId and returnApp, and single-field request bodies
 * that carry a product id or a subject.
 */
package cn.bmob.me.data

import androidx.annotation.Keep

/** A created order (app/order/create/android): [returnApp] is the payment SDK's order string/JSON. */
@Keep
data class CreateOrderBean(
    val orderId: String? = null,
    val returnApp: String? = null
)

/** Body parts of the create-order request. */
@Keep
data class CreateOrderParams(val productId: String)

@Keep
data class SubjectParams(val subject: String)
