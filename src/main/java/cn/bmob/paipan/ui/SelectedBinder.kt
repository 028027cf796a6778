/*
 * Mirrors each SelectBean's select flag into itemView.isSelected; other model types fail the cast.
 */
package cn.bmob.paipan.ui

import com.drake.brv.BindingAdapter.BindingViewHolder
import cn.bmob.paipan.data.SelectBean

//yearliu 设置选中状态
object SelectedBinder : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        holder.itemView.isSelected = (holder._data as SelectBean).select
    }
}
