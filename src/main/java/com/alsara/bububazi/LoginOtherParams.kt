/*
 * Writes a key and login type as a request's JSON body, with the key first.
 */
package com.alsara.bububazi

import com.drake.net.request.BodyRequest

class LoginOtherParams(private val key: String?, private val loginType: String?)  {
    fun fillParams(request: BodyRequest) {
        request.json(
            "key" to key,
            "loginType" to loginType
        )
    }
}
