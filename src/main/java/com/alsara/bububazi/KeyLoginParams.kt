/*
 * Carries a login type and key, and writes them as a request's JSON body.
 */
package com.alsara.bububazi

import com.drake.net.request.BodyRequest

class KeyLoginParams(private val loginType: String?, private val key: String?)  {
    fun fillParams(request: BodyRequest) {
        request.json(
            "loginType" to loginType,
            "key" to key
        )
    }
}
