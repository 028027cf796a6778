/*
 * Receives the WeChat SDK's callbacks for a payment. onCreate builds the API object and passes it
 * the launching intent, and onNewIntent does the same for any later intent. The SDK then calls
 * onReq or onResp, and onResp forwards the result code to PayResultHub and closes the screen.
 * onNewIntent depends on onCreate having set api first.
 */
package com.alsara.bububazi.wxapi

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.PayResultHub
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api!!.handleIntent(getIntent(), this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later calls to getIntent return this one, not the
        // launching intent.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        // The SDK's errCode is passed on unchanged, and finish closes the activity once the result
        // has been delivered.
        PayResultHub.getInstance().notifyResult(resp.errCode)
        finish()
    }

    fun showDialog(context: Context?, msg: String?, listener: DialogInterface.OnDismissListener?) {
    }

}
