package cn.bmob.me

import c.he

class OrderAgainPostConfig(
    private val orderId: String,
    private val payType: String
): (he) -> Unit {

    private fun he.configure() {
        // payApiType is always "CODE", whatever orderId and payType are given.
        m0("orderId" to orderId, "payType" to payType, "payApiType" to "CODE")
    }

    override fun invoke(p1: he) = p1.configure()

}
