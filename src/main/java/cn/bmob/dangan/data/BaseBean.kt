package cn.bmob.dangan.data

/**
 * One choice of the archive filter; select is null until the user touches it.
 */
data class BaseBean(val title: String, var select: Boolean? = null)
