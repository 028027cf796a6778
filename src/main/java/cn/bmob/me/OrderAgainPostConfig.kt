/*
 * Sets a JSON body of orderId and payType plus a fixed payApiType of "CODE".
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest

class OrderAgainPostConfig(
    private val orderId: String,
    private val payType: String
): (BodyRequest) -> Unit {

    private fun BodyRequest.configure() {
        json("orderId" to orderId, "payType" to payType, "payApiType" to "CODE")
    }

    override fun invoke(request: BodyRequest) = request.configure()

}
