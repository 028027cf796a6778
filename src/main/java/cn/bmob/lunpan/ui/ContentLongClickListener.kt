/*
 * Handles a long press on a message row: it records the message and its text content on the
 * activity, then shows the activity's popup above the bubble.
 */
package cn.bmob.lunpan.ui

import android.view.Gravity
import android.view.View
import cn.bmob.lunpan.R
import com.drake.brv.BindingAdapter
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import me.libbase.ext.dpToPx

class ContentLongClickListener(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        showPopupMenu(p1, p2)
    }

    fun showPopupMenu(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        ChatActivity.setLongClickMessage(activity, holder.getModel<Message>())
        ChatActivity.setLongClickTextMessage(activity, holder.getModel<Message>().content as TextMessage)
        // anchor the popup on the bubble that matches the message direction
        var popView = if (holder.getModel<Message>().messageDirection.value == 2) {
            holder.itemView.findViewById<View>(R.id.messageTv)
        } else {
            holder.itemView.findViewById<View>(R.id.meMessageTv)
        }
        // Shifts the popup left from the bubble's centre by 100dp; a 300 px bubble at 200 px per
        // 100dp gives 150 - 200 = -50 px.
        val offsetX = popView.measuredWidth / 2 - dpToPx(100f)
        // Negated at the call, this lifts the popup by the bubble's height plus 88dp, which places
        // it above the bubble.
        val offsetY = popView.measuredHeight + dpToPx(44f * 2)
        ChatActivity.getPopupWindow(activity)?.showAsDropDown(popView, offsetX, -offsetY, Gravity.LEFT)
    }
}
