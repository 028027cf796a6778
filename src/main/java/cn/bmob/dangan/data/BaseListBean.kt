package cn.bmob.dangan.data

import model.FilterItem

/** A filter row of single-choice chips; the list is the view model's own, so a pick is kept there. */
data class BaseListBean(val selectList: ArrayList<BaseBean>) : FilterItem
