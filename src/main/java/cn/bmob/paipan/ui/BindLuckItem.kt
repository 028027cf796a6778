package cn.bmob.paipan.ui

import androidx.recyclerview.widget.RecyclerView
import common.SelectableItem
import common.screenWidth
import cn.bmob.paipan.VM
import cn.bmob.paipan.databinding.ItemPlateLuckBinding
import com.drake.brv.BindingAdapter
import me.libbase.ext.dp2px

internal class BindLuckItem(private val fragment: XiPanFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val plateItem = p1._data as SelectableItem
        p1.itemView.isSelected = plateItem.select
        (p1.getBinding<androidx.databinding.ViewDataBinding>() as ItemPlateLuckBinding).paiPan = (fragment.viewModel as VM).paiPan.value
        val lp = p1.itemView.layoutParams as RecyclerView.LayoutParams
        // Ten items span the screen less 30dp. At 3x density, (1080 - 90) / 10 gives 99 px each.
        lp.width = (screenWidth() - dp2px(30f)) / 10
    }
}
