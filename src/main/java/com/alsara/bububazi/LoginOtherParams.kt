package com.alsara.bububazi

import c.he

/**
 * Same two fields as KeyLoginParams, but the constructor takes key first.
 */
class LoginOtherParams(private val key: String?, private val loginType: String?)  {
    fun fillParams(request: he) {
        request.m0(
            "key" to key,
            "loginType" to loginType
        )
    }
}
