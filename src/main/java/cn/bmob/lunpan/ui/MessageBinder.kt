/*
 * Fills a chat row from its Message. It first derives flags from the content extra and the
 * sender's extra, then, for text messages only, sets the paired own-side (me-prefixed) and
 * other-side views. A sender extra with master true shows the master badge and changes the name
 * colors. An extra that parses to a LunPanRoomMsg supplies the quote text and, if it has baziInfo,
 * a chart that replaces the text bubble. Each chart holds a horizontal luck list whose adapter is
 * built once and whose models are refreshed on every bind; avatar taps go to HeadClickHandler.
 */
package cn.bmob.lunpan.ui

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.lunpan.R
import cn.bmob.lunpan.databinding.ItemChatBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import common.JsonConverter
import app.share.wechat.AvatarLoader
import common.setVisible
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import me.comment.base.data.LunPanRoomMsg
import me.libbase.ext.setOnClick
import org.json.JSONException
import org.json.JSONObject

/**
 * 处理消息绑定
 */
class MessageBinder(private val activity: ChatActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        bindMessage(p1)
    }

    fun bindMessage(holder: BindingAdapter.BindingViewHolder) {
        val message = holder.getModel<Message>()
        val content = message.content
        var hasExtra = false // the message extra carries a LunPanRoomMsg
        if (!content.extra.isNullOrBlank()) {
            hasExtra = true
        }
        var isMasterMsg = false // the sender's extra has the "master" flag set
        // A null userInfo or malformed JSON leaves isMasterMsg false.
        if (!content.userInfo?.extra.isNullOrBlank()) {
            val json = try {
                JSONObject(content.userInfo.extra)
            } catch (e: JSONException) {
                null
            }
            if (json?.optBoolean("master") == true) {
                isMasterMsg = true
            }
        }
        var roomMsg: LunPanRoomMsg? = null
        var hasChart = false
        if (hasExtra) {
            try {
                roomMsg = JsonConverter().fromJson(content.extra, LunPanRoomMsg::class.java)
            } catch (e: Exception) {
                // an unparsable extra leaves roomMsg null
            }
            // hasChart needs both a parsed roomMsg and a non-null baziInfo.
            if (roomMsg?.baziInfo != null) {
                hasChart = true
            }
        }

        // The extras are parsed before this check, but non-text messages leave the row's views
        // untouched.
        if (content !is TextMessage) {
            return
        }

        val binding = holder.getBinding<ItemChatBinding>()
        binding.meHeadMasterIv.setVisible(isMasterMsg)
        binding.headMasterIv.setVisible(isMasterMsg)
        binding.headMasterTv.setVisible(isMasterMsg)
        if (isMasterMsg) {
            binding.meNameTv.setTextColor(Color.parseColor("#0A84FF"))
            binding.nameTv.setTextColor(Color.parseColor("#0A84FF"))
        } else {
            binding.meNameTv.setTextColor(Color.parseColor("#666666"))
            binding.nameTv.setTextColor(Color.parseColor("#666666"))
        }
        // The anZhu markers show when the sender matches the activity's anZhu user id; with no
        // sender id they are not updated.
        if (content.userInfo?.userId != null) {
            binding.anZhuTv.setVisible(content.userInfo.userId == ChatActivity.getAnZhuUserId(activity))
            binding.meAnZhuTv.setVisible(content.userInfo.userId == ChatActivity.getAnZhuUserId(activity))
        }
        // Quote views show only when roomMsg exists and has a non-blank quoteMsg.
        binding.yinYongTv.setVisible(!roomMsg?.quoteMsg.isNullOrBlank())
        binding.meYinYongTv.setVisible(!roomMsg?.quoteMsg.isNullOrBlank())
        binding.messageTv.setVisible(!hasChart)
        binding.meMessageTv.setVisible(!hasChart)
        binding.paipanLLC.setVisible(hasChart)
        binding.mePaipanLLC.setVisible(hasChart)
        binding.incLP.llhavehepanIn.setVisible(hasChart)
        binding.meIncLP.llhavehepanIn.setVisible(hasChart)
        binding.meIncLP.llhavehepanIn.setBackgroundResource(R.drawable.lunpan_msg_right)
        binding.incLP.llhavehepanIn.setBackgroundResource(R.drawable.lunpan_msg_left)
        // The own-side name and avatar always come from the activity, not from the message.
        binding.meNameTv.text = activity.selfName()
        AvatarLoader.loadImage(binding.meHeadIv, activity.selfAvatar())
        binding.yinYongTv.text = roomMsg?.quoteMsg
        binding.meYinYongTv.text = roomMsg?.quoteMsg
        binding.lunPanBean = roomMsg?.baziInfo
        binding.canViewUser = ChatActivity.getCanViewUser(activity)
        // Setup runs once per view, so the content captured by LuckListSetup is that of the first
        // message bound to this row.
        if (binding.meIncLP.daYunRv.adapter == null) {
            binding.meIncLP.daYunRv.linear(RecyclerView.HORIZONTAL)
                .divider(DividerConfigurer)
                .setup(LuckListSetup(activity, content))
        }
        // Both lists read lucks from binding.lunPanBean, which was just set to roomMsg?.baziInfo.
        binding.meIncLP.daYunRv.models = binding.lunPanBean?.lucks
        if (binding.incLP.daYunRv.adapter == null) {
            binding.incLP.daYunRv.linear(RecyclerView.HORIZONTAL)
                .divider(DividerConfigurer)
                .setup(LuckListSetup(activity, content))
        }
        binding.incLP.daYunRv.models = binding.lunPanBean?.lucks
        // Both avatars share one handler built with this holder, so it reads the holder's model at
        // tap time.
        setOnClick(arrayOf<View>(binding.meHeadIv, binding.headIv), HeadClickHandler(holder, activity))
    }
}
