package com.alsara.bububazi

import c.he
import me.comment.base.data.LoginBean

// 参数
class BindPhoneFillParams(bindBean: LoginBean, p: String, c: String) : (he) -> Unit {
    private val bean = bindBean
    private val phone = p
    private val code = c

    //1.绑定获取参数：
    public fun fillParams(he: he) {
        // bindId, loginType and originalData are taken from bean; phone and code from the caller.
        he.m0(
            "bindId" to bean.bindId,
            "loginType" to bean.loginType,
            "phone" to phone,
            "code" to code,
            "originalData" to bean.originalData
        )
    }

    /**
     * Lets this object serve directly as an (he) -> Unit block.
     */
    override fun invoke(request: he) {
        fillParams(request)
    }


}
