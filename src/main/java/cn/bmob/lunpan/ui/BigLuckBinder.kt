/*
 * Binds each big luck list item to the activity's shared lunPanBean and fixes its width; with a
 * 1080 px screen and 42dp at 126 px, (1080 - 126) / 10 gives 95 px after integer division.
 */
package cn.bmob.lunpan.ui

import androidx.recyclerview.widget.RecyclerView
import cn.bmob.lunpan.databinding.ItemBigLuckLunpanBinding
import com.drake.brv.BindingAdapter
import common.ScreenUtils
import me.libbase.ext.dpToPx

class BigLuckBinder(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        bindBigLuck(p1)
    }

    fun bindBigLuck(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<ItemBigLuckLunpanBinding>().lunPanBean = activity.mDBing.lunPanBean
        // ten items share the screen width minus 42dp
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).width =
            (ScreenUtils.getScreenWidth() - dpToPx(42f)) / 10
    }
}
