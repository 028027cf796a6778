// Stand-in for the Alipay SDK's PayTask (a payment service: the served SDK can't reach Alipay under the host).
// Every payment answers unpaid: resultStatus "4000" (order payment failed); "9000" (paid) is never given.
package com.alipay.sdk.app

import android.app.Activity

/**
 * payV2 ignores both its arguments, whereas the SDK starts payment of orderInfo.
 */
class PayTask(private val activity: Activity) {

    /** Pays the server's order string; the map holds resultStatus, result and memo. */
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "4000", "result" to "", "memo" to "支付宝不可用")
}
