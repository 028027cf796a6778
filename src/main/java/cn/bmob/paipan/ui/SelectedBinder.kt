package cn.bmob.paipan.ui

import com.drake.brv.BindingAdapter.BindingViewHolder
import cn.bmob.paipan.data.SelectBean

//yearliu 设置选中状态
object SelectedBinder : Function1<BindingViewHolder, Unit> {
    override fun invoke(p1: BindingViewHolder) {
        // Throws ClassCastException if a bound item is not a SelectBean.
        p1.itemView.isSelected = (p1._data as SelectBean).select
    }
}
