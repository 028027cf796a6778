package com.alsara.bububazi

import c.he

/**
 * Pairs loginType and key under those field names for key login.
 */
class KeyLoginParams(private val loginType: String?, private val key: String?)  {
    fun fillParams(request: he) {
        request.m0(
            "loginType" to loginType,
            "key" to key
        )
    }
}
