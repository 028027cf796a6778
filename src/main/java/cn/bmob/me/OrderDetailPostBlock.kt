/*
 * Holds an order id and sets the bare id string as the JSON body.
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest

class OrderDetailPostBlock(
    private val orderId: String
) {
    fun configurePost(post: BodyRequest) {
        post.json(orderId)
    }
}
