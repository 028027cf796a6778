/*
 * Binds a month row the same way day rows are bound: the select flag goes onto the selected state,
 * and the current paiPan goes onto the ItemPlateMonthBinding.
 */
package cn.bmob.paipan.ui

import cn.bmob.paipan.databinding.ItemPlateMonthBinding
import com.drake.brv.BindingAdapter.BindingViewHolder
import common.Selectable

internal class MonthBindAction(private val fragment: XiPanFragment) : (BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingViewHolder) {
        val m = holder._data as Selectable
        holder.itemView.isSelected = m.select
        holder.getBinding<ItemPlateMonthBinding>().setPaiPanBean(fragment.viewModel.paiPan.value)
    }
}
