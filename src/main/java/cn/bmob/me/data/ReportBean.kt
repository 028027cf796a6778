package cn.bmob.me.data

import androidx.annotation.Keep

/** A generated report (app/thirdapi/requestlist). */
@Keep
data class ReportBean(
    val id: String? = null,
    val title: String? = null,
    val createTime: String? = null
)
