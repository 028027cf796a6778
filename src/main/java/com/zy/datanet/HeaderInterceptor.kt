/*
 * Adds the same set of parameters to every outgoing request: a random value, the session token,
 * the device identity, OS and app version, and fixed platform and channel tags.
 */
package com.zy.datanet

import android.os.Build
import common.DeviceIdProvider
import common.RequestInterceptor
import common.RequestParams
import common.UserSession
import com.blankj.utilcode.util.AppUtils
import me.libbase.base.getAppContext

class HeaderInterceptor : RequestInterceptor {
    override fun interceptRequest(request: RequestParams) {
        request.run {
            // The value is a decimal string in the range 0 to 1000, for example "523.87…".
            add("tm", (Math.random() * 1000).toString())
            add("token", UserSession.getToken())
            // The same token is sent under two keys, "token" and "auth".
            add("auth", UserSession.getToken())
            add("deviceNumber", DeviceIdProvider.getDeviceId(getAppContext()))
            add("deviceBrand",  Build.BRAND)
            add("deviceModel",  Build.MODEL)
            add("deviceSystemVersion",  Build.VERSION.SDK_INT.toString())
            add("appVersion",  AppUtils.getAppVersionName())
            add("platform", "ANDROID")
            add("channel", "XIAOMI")
        }
    }
}
