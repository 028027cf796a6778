package me.comment.base.data

import androidx.annotation.Keep

/** A banner (app/banners): the picture and the page it opens. */
@Keep
data class BannerListBean(val imageUrl: String? = null, val url: String? = null)
