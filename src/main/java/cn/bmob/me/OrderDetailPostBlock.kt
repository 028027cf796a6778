package cn.bmob.me

import c.he

class OrderDetailPostBlock(
    private val orderId: String
) {
    /**
     * Unlike the cancel block, the id is passed alone, without a key.
     */
    fun configurePost(post: he) {
        post.i0(orderId)
    }
}
