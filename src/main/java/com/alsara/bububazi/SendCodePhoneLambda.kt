package com.alsara.bububazi

import c.he
import kotlin.jvm.internal.Lambda

/**
 * Reads the phone field when the request is built, so the value entered last is the one sent.
 */
class SendCodePhoneLambda(private val vm: VM) : Lambda<Unit>(1), (he) -> Unit {
    override fun invoke(builder: he) {
        builder.m0(
            "phone" to vm.phone.get()
        )
    }
}
