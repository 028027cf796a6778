/*
 * Handles the reply to a WeChat authorization request and acts on the code it carries. onCreate
 * creates the API object and passes it the launching intent, and onNewIntent does the same when
 * this instance is reused, so every reply ends in onResp. A failed or non-auth reply just closes
 * the screen. Otherwise the state "wx_bd" saves the code on the profile and any other state logs
 * in with it. Each branch registers its LiveData observer before it starts the call.
 */
package com.alsara.bububazi.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alsara.bububazi.VM
import com.alsara.bububazi.ui.LoginActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.comment.base.utils.postNetworkAvailable

/**
 * WeChat's reply to a SendAuth: state "wx_cc" (login) hands the code to keyLogin, "wx_bd" (binding
 * WeChat in the profile) saves it as the user's wechatKey.
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    /**
     * Scoped to this activity, so the results it holds last only as long as this screen.
     */
    private val vm by lazy { ViewModelProvider(this)[VM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that getIntent returns the latest reply rather than the first
        // one.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Null for any reply that is not a SendAuth.Resp, so such replies also take the finish
        // path below.
        val code = (resp as? SendAuth.Resp)?.code
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || code == null) {
            finish()
            return
        }
        if (resp.state == "wx_bd") {
            // Closes the screen on any emitted value, whatever the outcome of the change.
            vm.modifyResult.observe(this) { finish() }
            vm.modifyUserInfo(5, code)
            return
        }
        // A null bean only finishes. A bean with an empty auth opens the phone screen with that
        // bean. Any other bean reports the login and closes LoginActivity. This screen finishes in
        // every case.
        vm.loginResult.observe(this) { bean ->
            if (bean != null && bean.auth.isNullOrEmpty()) {
                // A WeChat user with no phone yet binds one first.
                ARouter.getInstance().build("/app/ModifyPhoneActivity").withParcelable("bean", bean).navigation(this)
            } else if (bean != null) {
                postNetworkAvailable()
                ToastUtils.showShort("登录成功")
                ActivityUtils.finishActivity(LoginActivity::class.java)
            }
            finish()
        }
        vm.keyLogin(this, code)
    }
}
