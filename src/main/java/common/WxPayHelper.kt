/*
 * pay registers the app id, maps the server's order JSON onto a PayReq, and stores its callback in
 * the single PayResultHub before sending. The outcome arrives later through notifyResult, which
 * hands it once to the stored callback and then forgets it. A missing WeChat app or a refused send
 * answers at once with -1.
 */
package common

import android.app.Activity
import com.alsara.me.wechat.ReturnAppModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay: sends the server's order to the WeChat app; WXPayEntryActivity hands the outcome to
 * PayResultHub, which calls back (errCode 0 = paid).
 */
object WxPayHelper {
    fun pay(activity: Activity, appId: String?, orderJson: String, callback: (errCode: Int, msg: String?) -> Unit) {
        val api = WXAPIFactory.createWXAPI(activity, appId)
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            callback(-1, "未安装微信")
            return
        }
        val order = JsonUtil.fromJson(orderJson, ReturnAppModel::class.java)
        val req = PayReq().apply {
            this.appId = order.appid
            partnerId = order.partnerid
            prepayId = order.prepayid
            packageValue = order.packageValue
            nonceStr = order.noncestr
            timeStamp = order.timestamp
            sign = order.sign
        }
        // Stored before sendReq, so a result that comes back quickly finds it; a second pay
        // replaces the earlier listener.
        PayResultHub.getInstance().listener = callback
        if (!api.sendReq(req)) {
            PayResultHub.getInstance().listener = null
            callback(-1, "微信支付调起失败")
        }
    }
}

/** Carries the WeChat Pay result from WXPayEntryActivity to the waiting payer, once. */
class PayResultHub private constructor() {
    var listener: ((errCode: Int, msg: String?) -> Unit)? = null

    fun notifyResult(errCode: Int) {
        // The listener is cleared before it runs, so a repeated notification is dropped; -2 comes
        // with the cancel message, every other code with none.
        val l = listener ?: return
        listener = null
        l(errCode, if (errCode == -2) "已取消" else null)
    }

    companion object {
        private val instance = PayResultHub()

        fun getInstance() = instance
    }
}
