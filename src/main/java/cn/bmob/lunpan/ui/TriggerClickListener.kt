/*
 * Forwards a tap on the big luck trigger to activity.onBigLuckClick, ignoring which row and view
 * were tapped.
 */
package cn.bmob.lunpan.ui

import com.drake.brv.BindingAdapter

class TriggerClickListener(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onTriggerClick(p1, p2)
    }

    fun onTriggerClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        activity.onBigLuckClick()
    }
}
