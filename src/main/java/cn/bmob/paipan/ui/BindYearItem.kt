/*
 * Binds a year row: copies the SelectBean select flag to the item view's selected state and gives
 * the row binding the fragment view model's current PaiPan.
 */
package cn.bmob.paipan.ui

import com.drake.brv.BindingAdapter.BindingViewHolder
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.PaiPanBean
import cn.bmob.paipan.data.SelectBean
import cn.bmob.paipan.databinding.ItemPlateYearBinding

// 年列表项
class BindYearItem(private val fragment: XiPanFragment) : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        holder.itemView.isSelected = (holder._data as SelectBean).select

        val binding = holder.getBinding<ItemPlateYearBinding>()

        val viewModel: VM = fragment.viewModel
        // Nullable; passed to the binding unchanged.
        val pp: PaiPanBean? = viewModel.paiPan.value
        binding.setPaiPan(pp)
    }

}
