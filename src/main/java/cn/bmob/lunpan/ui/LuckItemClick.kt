/*
 * Adapts a (holder, position) click callback to ChatActivity.onMessageClick. Both arguments are
 * ignored, and the content given at construction decides which chart is shown.
 */
package cn.bmob.lunpan.ui

import com.drake.brv.BindingAdapter
import io.rong.imlib.model.MessageContent

/** A tap on a luck of a shared chart shows that chart on top. */
class LuckItemClick(private val activity: ChatActivity, private val content: MessageContent) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        ChatActivity.onMessageClick(activity, content)
    }
}
