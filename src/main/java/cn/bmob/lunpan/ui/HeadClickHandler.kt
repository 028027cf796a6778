/*
 * Handles taps on a chat avatar and keeps the last tap time, the last user id and the pending
 * Timer on the activity, so all rows share them. A second tap on the same user within 1000 ms
 * cancels the timer and sends a PypBean from self to that user. Any other tap is recorded, and if
 * the sender's extra has master true, MasterTimerTask is scheduled to run after 500 ms.
 */
package cn.bmob.lunpan.ui

import android.view.View
import cn.bmob.lunpan.data.PypBean
import com.drake.brv.BindingAdapter
import io.rong.imlib.model.Message
import me.libbase.ext.logDebug
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.Timer

class HeadClickHandler(private val holder: BindingAdapter.BindingViewHolder, private val activity: ChatActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        handleClick(p1)
    }

    fun handleClick(view: View) {
        val message = holder.getModel<Message>()
        val userInfo = message.content.userInfo
        val now = Date().time
        ("" + (now - ChatActivity.getLastClickTime(activity))).logDebug("相差：")
        // a second tap on the same user within one second
        if (now - ChatActivity.getLastClickTime(activity) < 1000 && ChatActivity.getLastClickUserId(activity) == userInfo.userId) {
            ChatActivity.getTimer(activity)?.cancel()
            ChatActivity.sendPyp(activity, PypBean(ChatActivity.getSelfInfo(activity)?.uid, ChatActivity.getSelfInfo(activity)?.userName, userInfo.userId, userInfo.name))
        } else {
            ChatActivity.setLastClickTime(activity, now)
            ChatActivity.setLastClickUserId(activity, userInfo.userId)
            if (!userInfo.extra.isNullOrBlank()) {
                val json = try {
                    JSONObject(userInfo.extra)
                } catch (e: JSONException) {
                    null
                }
                if (json?.optBoolean("master") == true) {
                    ChatActivity.setTimer(activity, Timer())
                    ChatActivity.getTimer(activity)?.schedule(MasterTimerTask(userInfo), 500)
                }
            }
        }
    }
}
