/*
 * Opens a customer-service chat through the WeChat SDK after fetching the chat ids from the
 * server. The installed-app check runs before any request. The request runs in a scope that shows
 * a loading dialog, and it runs only when the receiver is a FragmentActivity; any other activity
 * gets nothing.
 */
package me.comment.base.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Opens the WeChat customer-service chat: the company id and chat url come from app/user/contact
 * (firmId, serviceUrl). Needs WeChat installed.
 */
fun Activity.startKefu() {
    val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
    if (!api.isWXAppInstalled) {
        ToastUtils.showShort("未安装微信")
        return
    }
    (this as? FragmentActivity)?.scopeDialog {
        val contact = Post<JsonObject>("app/user/contact").await()
        api.sendReq(WXOpenCustomerServiceChat.Req().apply {
            // A missing or JSON-null field leaves the request field null instead of throwing from
            // asString.
            corpId = contact.get("firmId")?.takeIf { !it.isJsonNull }?.asString
            url = contact.get("serviceUrl")?.takeIf { !it.isJsonNull }?.asString
        })
    }
}
