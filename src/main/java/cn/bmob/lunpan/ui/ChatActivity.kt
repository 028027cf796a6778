/*
 * Runs a chat room screen on RongIMClient. It reads the room id, creator and an optional chart
 * from the intent bundle, shows that chart and its lucks on top, and lists messages in a
 * RecyclerView below. initData registers for incoming messages, loads self info and requests a
 * token, and each token leads to connect and then to joining roomId. Outgoing messages enter the
 * list only in send's success callback, and incoming ones only if their target is this room; both
 * pass through show. The companion functions let row binders and click listeners in this package
 * read and set the activity's private state, such as the message the long-press popup acts on.
 */
package cn.bmob.lunpan.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.lunpan.R
import cn.bmob.lunpan.VM
import cn.bmob.lunpan.data.PypBean
import cn.bmob.lunpan.databinding.ActivityChatBinding
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import common.JsonConverter
import common.setVisible
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import me.comment.base.data.LunPanBean
import me.comment.base.data.LunPanRoomMsg
import me.comment.base.data.SelfInfoBean
import me.libbase.base.activity.BaseActivity
import me.libbase.ext.dpToPx
import java.util.Timer

/**
 * A chart chat room (论盘): the room's chart on top, its messages below (texts, shared charts, quoted
 * replies, pats) and the input. Started with the room under the extra "bundle" (LunPanFragment).
 */
open class ChatActivity : BaseActivity<VM, ActivityChatBinding>(), RongIMClient.OnReceiveMessageListener {
    /**
     * It is used to join, send, filter incoming messages and quit, so it must be set in initView
     * before connect runs.
     */
    protected var roomId: String = OTHER_ROOM
    /**
     * Read from the bundle, and compared with the user's own uid in getCanViewUser.
     */
    private var anZhuUserId: String? = null
    /**
     * When null, the chart panel and the share button stay hidden. onMessageClick never changes
     * it, so the share button always sends the room's own chart.
     */
    private var roomChart: LunPanBean? = null
    /**
     * Attached to the next text sent, then cleared by setQuote(null).
     */
    private var quote: String? = null
    /**
     * Set by the long-press listener through the companion, and read by the popup's delete action.
     */
    private var longClickMessage: Message? = null
    /**
     * Read by the popup's copy and quote actions, and null until a text has been long-pressed.
     */
    private var longClickTextMessage: TextMessage? = null
    private var popupWindow: PopupWindow? = null
    private var lastClickTime = 0L
    private var lastClickUserId: String? = null
    /**
     * Cancelled in onDestroy, which discards any tasks still scheduled on it.
     */
    private var timer: Timer? = null
    /**
     * The source list, holding Message and PypBean items. The RecyclerView only ever gets a copy
     * of it.
     */
    private val messages = mutableListOf<Any>()

    override fun layoutId(): Int = R.layout.activity_chat

    override fun initView(savedInstanceState: Bundle?) {
        // The bundle is null when started without it, so every read is null-safe and leaves the
        // field defaults.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.getString("chatRoomId")?.let { roomId = it }
        anZhuUserId = bundle?.getString("creatorId")
        mDBing.title.text = bundle?.getString("title") ?: "论盘"
        // A chart is built only when dateTime is present, and name and sex may be null.
        roomChart = bundle?.getString("dateTime")?.let { mViewModel.chartOf(bundle.getString("name"), bundle.getString("sex"), it) }
        mDBing.paiPanLayout.setVisible(roomChart != null)
        mDBing.addIv.setVisible(roomChart != null)
        mDBing.lunPanBean = roomChart
        mDBing.daYunRv.linear(RecyclerView.HORIZONTAL).setup {
            addType<LunPanBean.Luck>(R.layout.item_big_luck_lunpan)
            onBind(BigLuckBinder(this@ChatActivity))
            onClick(R.id.luck_item, block = TriggerClickListener(this@ChatActivity))
        }
        mDBing.daYunRv.models = roomChart?.lucks
        mDBing.rv.linear().setup {
            // Rows are chosen by model class, and show only ever adds these two classes.
            typePool[Message::class.java] = LayoutIdProvider(R.layout.item_chat)
            typePool[PypBean::class.java] = LayoutIdProvider(R.layout.item_chat_pyp)
            // Only Message rows get the extra binder, while PypBean rows rely on their own layout
            // binding.
            onBind { if (getModel<Any>() is Message) MessageBinder(this@ChatActivity).invoke(this) }
            onClick(R.id.nameTv, block = AvatarClickListener(this@ChatActivity))
            // The text and chart containers of both sides share one listener, so it must handle
            // left and right ids alike.
            onClick(R.id.messageTv, R.id.meMessageTv, R.id.paipanLLC, R.id.mePaipanLLC, block = ContentClickListener(this@ChatActivity))
            onLongClick(R.id.messageTv, R.id.meMessageTv, block = ContentLongClickListener(this@ChatActivity))
        }
        // A single popup is built once and reused for every long press.
        popupWindow = createPopup()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered before the connection exists so room messages arrive as soon as the join
        // succeeds, and removed in onDestroy.
        RongIMClient.addOnReceiveMessageListener(this)
        mViewModel.loadSelfInfo()
        // The IM token comes from app/im/get/token (the app's VM keeps it under "rongyun_token_key").
        val appVm = ViewModelProvider(this)[com.alsara.bububazi.VM::class.java]
        // Every non-null token triggers a new connect, and a null bean or token is ignored.
        appVm.getTokenResult().observe(this) { bean -> bean?.token?.let { connect(it) } }
        appVm.requestLunpanToken()
    }

    override fun event() {
        mDBing.backIv.setOnClickListener { finish() }
        mDBing.sendTv.setOnClickListener {
            val text = mDBing.messageEt.text.toString()
            // Blank input sends nothing and leaves the field as it is.
            if (text.isBlank()) return@setOnClickListener
            // With a quote pending, the extra is a LunPanRoomMsg carrying it; otherwise the extra
            // is null.
            send(TextMessage.obtain(text), quote?.let { LunPanRoomMsg(quoteMsg = it) })
            mDBing.messageEt.setText("")
            // The quote is cleared as soon as the message is handed to send, whatever the send
            // result.
            setQuote(null)
        }
        // Does nothing without a room chart. A null chart name becomes an empty string in the
        // text.
        mDBing.addIv.setOnClickListener { roomChart?.let { send(TextMessage.obtain("[排盘] ${it.name.orEmpty()}"), LunPanRoomMsg(baziInfo = it)) } }
    }

    private fun connect(token: String) {
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                // The room is joined only after the connection succeeds. A failure at either step
                // shows a short toast and is not retried.
                RongIMClient.getInstance().joinChatRoom(roomId, 50, object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {}

                    override fun onError(code: RongIMClient.ErrorCode) = ToastUtils.showShort("加入聊天室失败")
                })
            }

            override fun onError(code: RongIMClient.ErrorCode) = ToastUtils.showShort("连接聊天服务失败")
        })
    }

    /** Sends the content as the signed-in user, with what it carries (a chart, a quote, a pat) as its extra. */
    private fun send(content: MessageContent, extra: Any?) {
        // Drops the message without notice while self info has not loaded yet.
        val self = mViewModel.selfInfo.value ?: return
        content.extra = extra?.let { Gson().toJson(it) }
        // For example, if isDaShi is true the user info extra is {"master":true}, and if it is
        // false it is {"master":false}.
        content.userInfo = UserInfo(self.uid, self.userName, self.avatar).apply { this.extra = "{\"master\":${self.isDaShi}}" }
        val message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content)
        RongIMClient.getInstance().sendMessage(message, null, null, object : RongIMClient.ISendMessageCallback {
            override fun onAttached(message: Message) {}

            // The user's own message reaches the list only here, so a failed send leaves the list
            // unchanged and only shows a toast.
            override fun onSuccess(message: Message) = show(message)

            override fun onError(message: Message, code: RongIMClient.ErrorCode) = ToastUtils.showShort("发送失败")
        })
    }

    override fun onReceived(message: Message, left: Int): Boolean {
        // Messages for other rooms are skipped, and the method returns true in every case.
        if (message.targetId == roomId) show(message)
        return true
    }

    /** Adds the message to the list; a pat shows as its own line. */
    private fun show(message: Message) {
        // A missing or unparsable extra gives null instead of throwing.
        val pyp = message.content.extra?.let { runCatching { JsonConverter().fromJson(it, PypBean::class.java) }.getOrNull() }
        // Only an extra that parses to a PypBean with a non-null targetId becomes a pat row.
        // Anything else keeps the Message itself.
        messages.add(if (pyp?.targetId != null) pyp else message)
        // A fresh copy is handed over each time, so the adapter never holds the list this activity
        // mutates.
        mDBing.rv.models = messages.toList()
        mDBing.rv.scrollToPosition(messages.size - 1)
    }

    private fun setQuote(text: String?) {
        quote = text
        // A null quote clears the text and hides the view.
        mDBing.yinYongTv.text = text?.let { "引用：$it" }
        mDBing.yinYongTv.setVisible(text != null)
    }

    private fun createPopup(): PopupWindow {
        val view = layoutInflater.inflate(R.layout.popup_lunpan_layout, null)
        // The popup is 200dp wide with wrapped height, and it is focusable.
        val popup = PopupWindow(view, dpToPx(200f), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Each action dismisses the popup first and then runs.
        fun item(id: Int, action: () -> Unit) = view.findViewById<View>(id).setOnClickListener {
            popup.dismiss()
            action()
        }
        item(R.id.tvCopy) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip text is null if no text message has been long-pressed.
            clipboard.setPrimaryClip(ClipData.newPlainText("message", longClickTextMessage?.content))
            ToastUtils.showShort("已复制")
        }
        item(R.id.tvYinYong) { setQuote(longClickTextMessage?.content) }
        item(R.id.tvDelete) {
            // Removes the message from the local list only, then re-sends a copy to the adapter.
            longClickMessage?.let { messages.remove(it) }
            mDBing.rv.models = messages.toList()
        }
        item(R.id.tvReport) { ToastUtils.showShort("举报成功") }
        return popup
    }

    /**
     * Returns an empty string until self info has loaded.
     */
    fun selfName(): String = mViewModel.selfInfo.value?.userName.orEmpty()

    fun selfAvatar(): String? = mViewModel.selfInfo.value?.avatar

    /** A tap on the room's luck row folds or unfolds the pillars above it. */
    fun onBigLuckClick() {
        // Each tap flips baziTv between VISIBLE and GONE.
        mDBing.baziTv.setVisible(mDBing.baziTv.visibility != View.VISIBLE)
    }

    override fun onDestroy() {
        RongIMClient.removeOnReceiveMessageListener(this)
        // Leaves the room and cancels the timer, so a pending scheduled task does not run after
        // the screen is gone.
        RongIMClient.getInstance().quitChatRoom(roomId, null)
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Each function takes the activity explicitly and reaches its private members, which the
     * package's helper classes cannot access directly.
     */
    companion object {
        /** The room of ChatOtherActivity, the chat on no chart. */
        const val OTHER_ROOM = "other"

        /** The room's creator and the masters may look at who wrote. */
        fun getCanViewUser(activity: ChatActivity): Boolean? = activity.mViewModel.selfInfo.value?.let { it.isDaShi || it.uid == activity.anZhuUserId }

        /** A tap on a message that carries a chart shows that chart on top. */
        fun onMessageClick(activity: ChatActivity, content: MessageContent) {
            // Returns without change when the extra is missing, unparsable or carries no chart.
            val chart = content.extra?.let { runCatching { JsonConverter().fromJson(it, LunPanRoomMsg::class.java) }.getOrNull() }?.baziInfo ?: return
            // Only the displayed chart changes, while roomChart stays as the room's own.
            activity.mDBing.lunPanBean = chart
            activity.mDBing.daYunRv.models = chart.lucks
            activity.mDBing.paiPanLayout.setVisible(true)
        }

        fun setLongClickMessage(activity: ChatActivity, message: Message) { activity.longClickMessage = message }
        fun setLongClickTextMessage(activity: ChatActivity, message: TextMessage) { activity.longClickTextMessage = message }
        fun getPopupWindow(activity: ChatActivity): PopupWindow? = activity.popupWindow
        /**
         * These accessors only read or write the fields and do no checks.
         */
        fun getLastClickTime(activity: ChatActivity): Long = activity.lastClickTime
        fun setLastClickTime(activity: ChatActivity, time: Long) { activity.lastClickTime = time }
        fun getLastClickUserId(activity: ChatActivity): String? = activity.lastClickUserId
        fun setLastClickUserId(activity: ChatActivity, id: String) { activity.lastClickUserId = id }
        fun getTimer(activity: ChatActivity): Timer? = activity.timer
        fun setTimer(activity: ChatActivity, timer: Timer) { activity.timer = timer }
        /**
         * Sends the pat's text with the PypBean as extra. On success show turns it into a pat row
         * if its targetId is set.
         */
        fun sendPyp(activity: ChatActivity, pyp: PypBean) = activity.send(TextMessage.obtain(pyp.text()), pyp)
        fun getSelfInfo(activity: ChatActivity): SelfInfoBean? = activity.mViewModel.selfInfo.value
        fun getAnZhuUserId(activity: ChatActivity): String? = activity.anZhuUserId
    }
}
