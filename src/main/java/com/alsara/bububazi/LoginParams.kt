/*
 * Writes the view model's phone and code as a JSON body, reading them only when the request is
 * filled.
 */
package com.alsara.bububazi

import com.drake.net.request.BodyRequest

class LoginParams(private val vm: VM)  {
    fun fillParams(request: BodyRequest) {
        request.json(
            "phone" to vm.phone.get(),
            "code" to vm.code.get()
        )
    }
}
