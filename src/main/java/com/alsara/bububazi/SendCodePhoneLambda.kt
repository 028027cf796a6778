package com.alsara.bububazi

import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Lambda

/**
 * Reads the phone field when the request is built, so the value entered last is the one sent.
 */
class SendCodePhoneLambda(private val vm: VM) : Lambda<Unit>(1), (BodyRequest) -> Unit {
    override fun invoke(builder: BodyRequest) {
        builder.json(
            "phone" to vm.phone.get()
        )
    }
}
