package com.zy.datanet.datas

import androidx.annotation.Keep

/** One page of a paged list, as the server sends it inside the envelope's data. */
@Keep
class PageResponse<T>(
    val list: T? = null,
    val pageNum: Int? = null,
    val pages: Int? = null,
    val isFirstPage: Boolean? = null
)
