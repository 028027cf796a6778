/*
 * Carries what a bind-phone request needs and writes it into a BodyRequest as one JSON object. It
 * can be used through fillParams or passed wherever a (BodyRequest) -> Unit block is expected.
 */
package com.alsara.bububazi

import com.drake.net.request.BodyRequest
import me.comment.base.data.LoginBean

// 参数
class BindPhoneParams(bindBean: LoginBean, phoneNumber: String?, verifyCode: String?) : (BodyRequest) -> Unit {
    /**
     * Kept as a reference; its fields are read when fillParams runs, not at construction.
     */
    private val bean = bindBean
    private val phone = phoneNumber
    private val code = verifyCode

    //1.绑定获取参数：
    public fun fillParams(request: BodyRequest) {
        // bindId, loginType and originalData are taken from bean; phone and code from the caller.
        request.json(
            "bindId" to bean.bindId,
            "loginType" to bean.loginType,
            "phone" to phone,
            "code" to code,
            "originalData" to bean.originalData
        )
    }

    /**
     * Lets this object serve directly as an (BodyRequest) -> Unit block.
     */
    override fun invoke(request: BodyRequest) {
        fillParams(request)
    }


}
