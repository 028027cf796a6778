/*
 * Sends a tap on a chat row's content to ChatActivity.onMessageClick, passing only the bound
 * Message's content; the id of the tapped view is ignored.
 */
package cn.bmob.lunpan.ui

import com.drake.brv.BindingAdapter
import io.rong.imlib.model.Message

class ContentClickListener(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onContentClick(p1, p2)
    }

    fun onContentClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        ChatActivity.onMessageClick(activity, holder.getModel<Message>().content)
    }
}
