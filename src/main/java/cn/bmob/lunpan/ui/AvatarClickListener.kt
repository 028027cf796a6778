/*
 * Handles a tap on a chat row's avatar: when ChatActivity.getCanViewUser returns exactly true, it
 * opens the user info of the message's sender, and a false or null result does nothing.
 */
package cn.bmob.lunpan.ui

import com.drake.brv.BindingAdapter
import io.rong.imlib.model.Message
import me.comment.base.utils.showUserInfo

class AvatarClickListener(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onAvatarClick(p1, p2)
    }

    fun onAvatarClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        if (ChatActivity.getCanViewUser(activity) == true) {
            val message = holder.getModel<Message>()
            showUserInfo(activity, message.senderUserId)
        }
    }
}
