package com.alsara.bububazi

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import c.bu1
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.comment.base.data.LoginBean
import me.comment.base.utils.saveUserLogin
import me.libbase.base.BaseViewModel
import me.libbase.callback.databind.BooleanObservableField
import me.libbase.callback.databind.StringObservableField

class VM : BaseViewModel() {
    //    微信用户绑定手机号和验证码
    fun bindPhone(activity: FragmentActivity, bean: LoginBean, phone: String, code: String) {
        // The phone must pass bu1.b and the code must be exactly 6 characters before any request
        // is made; otherwise only a toast is shown.
        if (!bu1.b(phone)) {
            ToastUtils.W("请输入正确手机号")
        } else if (code.length != 6) {
            ToastUtils.W("请输入正确验证码")
        } else {
            // On failure loginResult is set to null so observers see the attempt end as well as
            // succeed.
            activity.scopeDialog(block = bindPhoneRequest(bean, phone, code, this))
                .catch {
                    handleError(it)
                    loginResult.value = null
                }
        }
    }

    /**
     * type defaults to "WECHAT_LOGIN" when the caller gives none.
     */
    fun keyLogin(activity: FragmentActivity, content: String, type: String = "WECHAT_LOGIN") {
        activity.scopeDialog(block = keyLoginRequest(type, content, this))
            .catch {
                handleError(it)
                loginResult.value = null
            }
    }

    val agreeProtocol = BooleanObservableField()
    val phone = StringObservableField()
    val code = StringObservableField()
    val sendCodeResult = MutableLiveData<String>()
    val loginResult = MutableLiveData<LoginBean>()
    val modifyResult = MutableLiveData<String>()
    fun login(v: View) {
        if (!agreeProtocol.get()) {
            ToastUtils.W("请阅读用户政策和隐私协议")
            return
        }
        // The phone must pass bu1.b and also be exactly 11 characters, and the code exactly 6;
        // each failure toasts and stops.
        if (bu1.b(phone.get())) {
            if (phone.get().length == 11) {
                if (code.get().isEmpty() || code.get().length != 6) {
                    ToastUtils.W("验证码错误")
                    return
                }
            } else {
                ToastUtils.W("电话号码错误")
                return
            }
        } else {
            ToastUtils.W("电话号码错误")
            return
        }
        // With no activity available nothing is sent and no message is shown.
        getActivity()?.let { activity ->
            activity.scopeDialog {
                // The login is saved before loginResult is set, so observers reacting to it find
                // it stored; a null response leaves loginResult untouched.
                Post<LoginBean>("app/user/login", null, loginFillParams(this@VM)).await()?.let {
                    saveUserLogin(it.auth, phone.get())
                    loginResult.value = it
                }
            }

        }
    }


    fun loginOther(key: String, type: String) {
        getActivity()?.let { activity ->

            activity.scopeDialog(block = loginOtherRequest(key, type, this))
                ?.catch {
                    handleError(it)
                    loginResult.value = null
                }
        }
    }

    //检查用户信息修改
    fun modifyUserInfo(type: Int, desc: String) {
        // A type outside 1 to 5 leaves field null, and the request is still sent with it.
        var field: String? = null
        when (type) {
            1 -> field = "userName"
            2 -> field = "sex"
            3 -> field = "birthDay"
            4 -> field = "birthPlaceId"
            5 -> field = "wechatKey"
        }
        getActivity()?.let { activity ->
            activity.scopeDialog(block = modifyUserInfoRequest(type, field, desc, this))
                ?.catch {
                    handleError(it)
                    ToastUtils.W("修改失败")
                    modifyResult.value = null
                }
        }


    }

    //修改用户手机号
    fun modifyUserInfoPhone(type: Int, phone: String, code: String) {
        getActivity()?.let { activity ->
            activity.scopeDialog {
                modifyResult.value =
                    Post<String>(
                        "app/user/updateinfo",
                        null,
                        modifyPhoneFillParams(type, phone, code)
                    ).await()
            }
        }
    }

    fun sendCode(v: View) {
        // Only bu1.b is checked here; the 11-character rule applies in login alone.
        if (!bu1.b(phone.get())) {
            ToastUtils.W("电话号码错误")
            return
        }
        getActivity()?.let {
            it.scopeDialog {
                sendCodeResult.value =
                    Post<String>("app/user/message/code", null, sendCodeFillParams(this@VM)).await()
            }
        }
    }

    fun wechatLogin(ctx: Context) {
        if (!agreeProtocol.get()) {
            ToastUtils.W("请阅读用户政策和隐私协议")
            return
        }
        val api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        // No auth request is sent if the app is missing or reports an API level below this value.
        if (!api.isWXAppInstalled || api.wxAppSupportAPI < 621086464) {
            ToastUtils.W("未安装微信或微信版本过低")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The same state comes back in the auth response, so the receiver can match it to this
        // request.
        req.state = "wx_cc"
        api.sendReq(req)

    }
}
