/*
 * Holds an order id and sends it as the JSON body's id field.
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest

class OrderCancelPostBlock(
    private val orderId: String
) {
    fun configurePost(post: BodyRequest) {
        post.json("id" to orderId)
    }
}
