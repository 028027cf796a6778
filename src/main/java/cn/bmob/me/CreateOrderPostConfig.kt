/*
 * Builds a create-order JSON body from three strings and sets it on the request.
 */
package cn.bmob.me

import com.google.gson.Gson
import com.drake.net.request.BodyRequest
import cn.bmob.me.data.CreateOrderParams
import cn.bmob.me.data.SubjectParams

class CreateOrderPostConfig(
    private val payType: String,
    private val extraSubject: String,
    private val productId: String
): (BodyRequest) -> Unit {


    private fun BodyRequest.configure() {
        // Gson serializes the map, and createOrderParams becomes a one-element JSON array; for
        // example, productId "p1" gives an array holding one CreateOrderParams object.
        json(Gson().toJson(mapOf(
            "payType" to payType,
            "extraParam" to SubjectParams(extraSubject),
            "createOrderParams" to arrayOf(CreateOrderParams(productId))
        )))
    }

    override fun invoke(request: BodyRequest) = request.configure()

}
