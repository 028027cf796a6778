/*
 * Sets each luck item's width to a tenth of 220dp in pixels, truncated: 660px gives 66px per item,
 * and 605px gives 60px.
 */
package cn.bmob.lunpan.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import me.libbase.ext.dpToPx

/** The lucks of a shared chart: ten to the 220dp row. */
class LuckSetupHook(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        (p1.itemView.layoutParams as RecyclerView.LayoutParams).width = dpToPx(220f) / 10
    }
}
