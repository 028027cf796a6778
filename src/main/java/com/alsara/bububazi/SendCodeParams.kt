/*
 * Supplies the send-code request body: a single JSON field, phone, read from vm.phone through
 * get().
 */
package com.alsara.bububazi

import com.drake.net.request.BodyRequest

/**
 * Reads the phone field when the request is built, so the value entered last is the one sent.
 */
class SendCodeParams(private val vm: VM) : (BodyRequest) -> Unit {
    override fun invoke(builder: BodyRequest) {
        builder.json(
            "phone" to vm.phone.get()
        )
    }
}
