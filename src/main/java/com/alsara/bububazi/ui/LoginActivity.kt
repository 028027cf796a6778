/*
 * Login screen offering carrier one-key login, WeChat login and verification-code login through
 * the VM. Tapping one-key login applies the auth theme, checks the agreement flag and opens the
 * one-key auth page. The SDK's result callback goes to onLoginResult, which on code 1000 extracts
 * the token and calls loginOther. Whatever the path, a non-null loginResult ends the flow: it
 * closes the auth page, removes SDK listeners and finishes the screen.
 */
package com.alsara.bububazi.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.bmob.me.data.ThreeOtherEnum
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.alsara.bububazi.R
import com.alsara.bububazi.VM
import com.alsara.bububazi.databinding.ActivityLoginVerifyCodeBinding
import common.LoginUiConfig
import common.TextViewHelper
import common.clickNoRepeat
import me.comment.base.utils.postNetworkAvailable
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import me.libbase.ext.logDebug
import me.libbase.ext.logMessage
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/app/LoginActivity")
class LoginActivity : BaseActivity<VM, ActivityLoginVerifyCodeBinding>(),
    View.OnClickListener {
    //一键登录使用到的参数:
    lateinit var oneKeyLoginType: String
    /**
     * Applied to the agreement text through TextViewHelper.setPolicyText in initView.
     */
    val policyText =
        "《猫猫服务协议》《猫猫隐私政策》"


    companion object {

        /**
         * Logs innerDesc from the JSON of any code other than 1000; parse errors are printed and
         * never thrown.
         */
        private fun showInnerDesc(code: Int, result: String) {
            if (1000 != code) {
                try {
                    val json = JSONObject(result)
                    json.optString("innerDesc").logMessage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * The activity is passed in explicitly. A JSONException thrown by onOneKeyTokenReceived,
         * for example when the token field is missing, is caught below and only printed.
         */
        private fun onLoginResult(
            loginActivity: LoginActivity,
            code: Int,
            result: String
        ) {
            try {
                // 1000 passes the payload on for token login, 1011 only logs, and any other code
                // calls setLoadingVisibility(false) before logging.
                when (code) {
                    1011 -> {
                        JSONObject(result).optString("innerDesc").logMessage()
                    }

                    1000 -> {
                        loginActivity.onOneKeyTokenReceived(code, result)
                    }

                    else -> {
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        val json = JSONObject(result)
                        json.optString("innerDesc").logMessage()
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkAgreementAndLogin() {
        // Only an explicit false blocks login: the toast asks the user to read the policies and no
        // SDK call is made.
        if (mViewModel.getAgreed().get() == false) {
            ToastUtils.showShort("请阅读用户政策和隐私协议")
            return
        }
        val manager = OneKeyLoginManager.getInstance()
        // The first callback only logs failures via showInnerDesc; the second forwards the login
        // outcome to onLoginResult.
        manager.openLoginAuth(true, { code, result ->
            showInnerDesc(code, result)
        }) { code, result -> LoginActivity.onLoginResult(this, code, result) }
    }


    /**
     * Switches to one-key mode: the agreement and phone sections are shown and the verification
     * section is removed from the layout.
     */
    fun showOneKeyLayout() {
        mDBing.titleText.text = "手机号码一键登录"
        mDBing.agreementLayout.visibility = View.VISIBLE
        mDBing.phoneLayout.visibility = View.VISIBLE
        mDBing.verifyLayout.visibility = View.GONE
    }


    @Throws(JSONException::class)
    fun onOneKeyTokenReceived(code: Int, result: String) {
        "获取成功:code:$code  result:$result".logMessage()
        oneKeyLoginType = ThreeOtherEnum.Cl_Login.label
        // Example: a result of {"token":"abc"} sends "abc" together with the Cl_Login label to
        // loginOther.
        mViewModel.loginOther(JSONObject(result).getString("token"), oneKeyLoginType)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDBing.setVm(mViewModel)
        // All three views share onClick, which only reacts to the WeChat button.
        mDBing.wechatLoginButton.setOnClickListener(this)
        mDBing.titleText.setOnClickListener(this)
        mDBing.agreementLayout.setOnClickListener(this)
        with(TextViewHelper) {
            mDBing.textView.setPolicyText(policyText)
        }
    }


    override fun createObserver() {
        mViewModel.let { vm ->
            vm.loginResult.observe(this, Observer {
                // Phone info is prefetched on every loginResult emission, null or not, and the
                // outcome is only logged.
                OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
                    "预取号： code==$code   result==$result".logDebug()
                }
                if (it != null) {
                    // On a non-null result, postNetworkAvailable and the toast run first and the
                    // screen finishes last.
                    postNetworkAvailable()
                    ToastUtils.showShort("登录成功")
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    OneKeyLoginManager.getInstance().removeAllListener()
                    finish()
                }
            })
            vm.sendCodeResult.observe(this, Observer {
                // Each sendCodeResult emission restarts the countdown on the getCode view.
                TextViewHelper.startCountDown(mDBing.getCode)
            })
        }
    }


    @Suppress("DEPRECATION")
    override fun event() {
        super.event()
        mDBing.tvOneKeyLogin.clickNoRepeat {
            // setAuthThemeConfig is called before the agreement check, so it runs even when login
            // is refused.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginUiConfig.create(applicationContext), null)
            checkAgreementAndLogin()
        }
        mDBing.imageView23.clickNoRepeat {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun layoutId() = R.layout.activity_login_verify_code
    override fun onClick(v: View?) {
        if (v == mDBing.wechatLoginButton) {
            mViewModel.wechatLogin(this@LoginActivity)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Light status-bar icons with a fully transparent bar color, reapplied every time the
        // screen starts.
        BarUtils.setStatusBarLightMode(this, true)
        setStatusBarColor("#00000000")
    }
}
