/*
 * Builds a text message and hands it to the WeChat app through the open SDK; when the app is
 * absent, nothing is sent and only a toast shows.
 */
package common

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.libbase.base.appContext

/** Sharing text through the WeChat app: scene 0 a friend's chat, 1 the moments. */
object WeChatUtil {
    fun shareTextToWeChatSession(text: String?, scene: Int, title: String, activity: Activity?) {
        // A null activity falls back to the app-wide context.
        val api = WXAPIFactory.createWXAPI(activity ?: appContext, "YOUR_WECHAT_APP_ID", true)
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("未安装微信")
            return
        }
        val message = WXMediaMessage(WXTextObject(text)).apply {
            this.title = title
            description = text
        }
        api.sendReq(SendMessageToWX.Req().apply {
            // The current time in milliseconds gives each request its own transaction tag.
            transaction = "text" + System.currentTimeMillis()
            this.message = message
            // Any scene other than 1 goes to a chat.
            this.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        })
    }
}
