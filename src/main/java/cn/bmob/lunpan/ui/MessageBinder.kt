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
import common.GsonHelper
import app.share.wechat.ViewStateHelper
import common.VisibilityHelper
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

    fun bindMessage(p0: BindingAdapter.BindingViewHolder) {
        val message = p0.r<Message>()
        val content = message.content
        var isSendNormalMsg = false // the message extra carries a LunPanRoomMsg
        if (!content.extra.isNullOrBlank()) {
            isSendNormalMsg = true
        }
        var isMasterMsg = false // the sender's extra has the "master" flag set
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
        var pypBean: LunPanRoomMsg? = null
        var isPyp = false
        if (isSendNormalMsg) {
            try {
                pypBean = GsonHelper.fromJson(content.extra, LunPanRoomMsg::class.java)
            } catch (e: Exception) {
                // an unparsable extra leaves pypBean null
            }
            if (pypBean?.baziInfo != null) {
                isPyp = true
            }
        }

        if (content !is TextMessage) {
            return
        }

        val binding = p0.p<ItemChatBinding>()
        VisibilityHelper.setVisible(binding.meHeadMasterIv, isMasterMsg)
        VisibilityHelper.setVisible(binding.headMasterIv, isMasterMsg)
        VisibilityHelper.setVisible(binding.headMasterTv, isMasterMsg)
        if (isMasterMsg) {
            binding.meNameTv.setTextColor(Color.parseColor("#0A84FF"))
            binding.nameTv.setTextColor(Color.parseColor("#0A84FF"))
        } else {
            binding.meNameTv.setTextColor(Color.parseColor("#666666"))
            binding.nameTv.setTextColor(Color.parseColor("#666666"))
        }
        if (content.userInfo?.userId != null) {
            VisibilityHelper.setVisible(binding.anZhuTv, content.userInfo.userId == ChatActivity.getAnZhuUserId(activity))
            VisibilityHelper.setVisible(binding.meAnZhuTv, content.userInfo.userId == ChatActivity.getAnZhuUserId(activity))
        }
        VisibilityHelper.setVisible(binding.yinYongTv, !pypBean?.quoteMsg.isNullOrBlank())
        VisibilityHelper.setVisible(binding.meYinYongTv, !pypBean?.quoteMsg.isNullOrBlank())
        VisibilityHelper.setVisible(binding.messageTv, !isPyp)
        VisibilityHelper.setVisible(binding.meMessageTv, !isPyp)
        VisibilityHelper.setVisible(binding.paipanLLC, isPyp)
        VisibilityHelper.setVisible(binding.mePaipanLLC, isPyp)
        VisibilityHelper.setVisible(binding.incLP.llhavehepanIn, isPyp)
        VisibilityHelper.setVisible(binding.meIncLP.llhavehepanIn, isPyp)
        binding.meIncLP.llhavehepanIn.setBackgroundResource(R.drawable.lunpan_msg_right)
        binding.incLP.llhavehepanIn.setBackgroundResource(R.drawable.lunpan_msg_left)
        binding.meNameTv.text = activity.selfName()
        ViewStateHelper.loadImage(binding.meHeadIv, activity.selfAvatar())
        binding.yinYongTv.text = pypBean?.quoteMsg
        binding.meYinYongTv.text = pypBean?.quoteMsg
        binding.lunPanBean = pypBean?.baziInfo
        binding.canViewUser = ChatActivity.getCanViewUser(activity)
        if (binding.meIncLP.daYunRv.adapter == null) {
            binding.meIncLP.daYunRv.linear(RecyclerView.HORIZONTAL)
                .divider(DaYunInitializer.instance)
                .setup(MeLuckListSetup(activity, content))
        }
        binding.meIncLP.daYunRv.models = binding.lunPanBean?.lucks
        if (binding.incLP.daYunRv.adapter == null) {
            binding.incLP.daYunRv.linear(RecyclerView.HORIZONTAL)
                .divider(LuckDaYunInitializer.instance)
                .setup(LuckListSetup(activity, content))
        }
        binding.incLP.daYunRv.models = binding.lunPanBean?.lucks
        setOnClick(arrayOf<View>(binding.meHeadIv, binding.headIv), HeadClickHandler(p0, activity))
    }
}
