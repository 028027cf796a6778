package cn.bmob.paipan.ui

import com.drake.brv.BindingAdapter.BindingViewHolder
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.PaiPanBean
import cn.bmob.paipan.data.SelectBean
import cn.bmob.paipan.databinding.ItemPlateYearBinding

// 年列表项
class BindYearItem(private val fragment: XiPanFragment) : Function1<BindingViewHolder, Unit> {
    override fun invoke(onBind: BindingViewHolder) {
        // Selection is reapplied on every bind because view holders are recycled.
        onBind.itemView.isSelected = (onBind._data as SelectBean).select

        val tmp: ItemPlateYearBinding = onBind.getBinding<androidx.databinding.ViewDataBinding>() as ItemPlateYearBinding

        val viewModel: VM = fragment.viewModel as VM
        // A null paiPan value is passed to the binding unchanged.
        val pp= viewModel.paiPan.value as PaiPanBean?
        tmp.setPaiPan(pp)
    }

}
