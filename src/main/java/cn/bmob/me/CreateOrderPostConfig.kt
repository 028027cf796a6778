package cn.bmob.me

import c.d20
import c.he
import cn.bmob.me.data.CreateOrderParams
import cn.bmob.me.data.SubjectParams

class CreateOrderPostConfig(
    private val payType: String,
    private val extraSubject: String,
    private val productId: String
): (he) -> Unit {


    private fun he.configure() {
        // Products go as a one-element array, and extraSubject is wrapped in SubjectParams rather
        // than sent bare.
        d20.a_4.c(
            this,
            "payType" to payType,
            "extraParam" to SubjectParams(extraSubject),
            "createOrderParams" to arrayOf(CreateOrderParams(productId))
        )
    }

    override fun invoke(p1: he) = p1.configure()

}
