/*
 * Binds one luck cell: sets its selected state from the model's select flag, gives it the view
 * model's current chart, and sizes it so ten cells share the screen width.
 */
package cn.bmob.paipan.ui

import androidx.recyclerview.widget.RecyclerView
import common.SelectableItem
import common.screenWidth
import cn.bmob.paipan.databinding.ItemPlateLuckBinding
import com.drake.brv.BindingAdapter
import me.libbase.ext.dp2px

internal class BindLuckItem(private val fragment: XiPanFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val plateItem = holder._data as SelectableItem
        holder.itemView.isSelected = plateItem.select
        holder.getBinding<ItemPlateLuckBinding>().paiPan = fragment.viewModel.paiPan.value
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Ten cells per row after 30dp of margin; for example, a 1080px screen with 90px of margin
        // gives cells 99px wide.
        lp.width = (screenWidth() - dp2px(30f)) / 10
    }
}
