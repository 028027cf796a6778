package cn.bmob.lunpan.data

/** The IM token of app/im/get/token. */
data class TokenBean(val token: String? = null)
