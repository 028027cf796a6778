package common

import androidx.annotation.Keep

/** A gold-coin order to pay again (app/gold/order/pay): [returnApp] is the payment SDK's order. */
@Keep
data class GoldPayBean(val orderId: String? = null, val returnApp: String? = null)
