package com.alsara.bububazi

import c.he

/**
 * Reads the vm phone and code at fill time, not at construction.
 */
class LoginParams(private val vm: VM)  {
    fun fillParams(request: he) {
        request.m0(
            "phone" to vm.phone.get(),
            "code" to vm.code.get()
        )
    }
}
