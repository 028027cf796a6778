package cn.bmob.lunpan.ui

import com.drake.brv.BindingAdapter
import io.rong.imlib.model.Message

class ContentClickListener(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onContentClick(p1, p2)
    }

    fun onContentClick(p0: BindingAdapter.BindingViewHolder, p1: Int) {
        ChatActivity.onMessageClick(activity, p0.getModel<Message>().content)
    }
}
