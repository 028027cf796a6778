package com.alsara.me.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The WeChat Pay order the server returns in CreateOrderBean.returnApp. */
@Keep
data class ReturnAppModel(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    @SerializedName("package") val packageValue: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null
)
