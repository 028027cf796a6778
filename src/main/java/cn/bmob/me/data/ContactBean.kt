package cn.bmob.me.data

import androidx.annotation.Keep

/** The customer-service contact (app/user/contact): WeChat work corp id and chat url, e-mail/WeChat text. */
@Keep
data class ContactBean(
    val firmId: String? = null,
    val serviceUrl: String? = null,
    val advertising: String? = null,
    val wechat: String? = null
)
