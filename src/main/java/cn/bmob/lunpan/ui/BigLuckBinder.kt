package cn.bmob.lunpan.ui

import androidx.recyclerview.widget.RecyclerView
import cn.bmob.lunpan.databinding.ActivityChatBinding
import cn.bmob.lunpan.databinding.ItemBigLuckLunpanBinding
import com.drake.brv.BindingAdapter
import common.ScreenUtils
import me.libbase.ext.dpToPx

class BigLuckBinder(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        bindBigLuck(p1)
    }

    fun bindBigLuck(p0: BindingAdapter.BindingViewHolder) {
        p0.getBinding<ItemBigLuckLunpanBinding>().lunPanBean = (activity.mDBing as ActivityChatBinding).lunPanBean
        // ten items share the screen width minus 42dp
        (p0.itemView.layoutParams as RecyclerView.LayoutParams).width =
            (ScreenUtils.getScreenWidth() - dpToPx(42f)) / 10
    }
}
