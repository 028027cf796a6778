package cn.bmob.duanfa.data

import androidx.databinding.BaseObservable

/**
 * A node of the divination-method tree (app/v3/estimatetype): top-level tabs, their title lists and
 * the items under each title. [select] marks the checked title in the left list.
 */
class EstimatetypeBean(
    val id: String? = null,
    val title: String? = null,
    val childNode: List<EstimatetypeBean>? = null,
    var select: Boolean = false
) : BaseObservable()
