/*
 * Binds a day row: mirrors the model's select flag onto the row's selected state and gives its
 * binding the fragment's current paiPan value.
 */
package cn.bmob.paipan.ui

import cn.bmob.paipan.databinding.ItemPlateDayBinding
import com.drake.brv.BindingAdapter.BindingViewHolder
import common.Selectable

internal class DayBindAction(private val fragment: XiPanFragment) : (BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingViewHolder) {
        val m = holder._data as Selectable
        holder.itemView.isSelected = m.select

        holder.getBinding<ItemPlateDayBinding>().setPaiPanBean(fragment.viewModel.paiPan.value)
    }
}
