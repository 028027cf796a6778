package cn.bmob.me

import c.he
import c.u12

/**
 * Binds one order id so configurePost can serve as the request block.
 */
class OrderCancelPostBlock(
    private val orderId: String
) {
    fun configurePost(post: he) {
        post.m0(u12.a("id", orderId))
    }
}
