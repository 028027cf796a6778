/*
 * Configures an adapter for a luck list. Every LunPanBean.Luck model uses the
 * item_big_luck_lunpan_small layout, binding runs through LuckSetupHook, and taps on luck_item go
 * to LuckItemClick with the message content captured at construction. MessageBinder applies it
 * once to each daYunRv, at the point when that list has no adapter yet.
 */
package cn.bmob.lunpan.ui

import androidx.recyclerview.widget.RecyclerView
import cn.bmob.lunpan.R
import com.drake.brv.BindingAdapter
import io.rong.imlib.model.MessageContent
import me.comment.base.data.LunPanBean

class LuckListSetup(private val activity: ChatActivity, private val content: MessageContent) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        setupList(p1, p2)
    }

    fun setupList(adapter: BindingAdapter, recyclerView: RecyclerView) {
        val itemId = R.layout.item_big_luck_lunpan_small

        // interface types and concrete types are registered in different ways
        if (LunPanBean.Luck::class.java.isInterface) {
            adapter.typePool[LunPanBean.Luck::class.java] = LuckLayoutResolver(itemId)
        } else {
            adapter.typePool[LunPanBean.Luck::class.java] = LuckLayoutResolver(itemId)
        }

        adapter.onBind(LuckSetupHook(activity))
        adapter.onClick(R.id.luck_item, block = LuckItemClick(activity, content))
    }
}
