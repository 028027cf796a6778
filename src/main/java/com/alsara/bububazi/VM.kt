/*
 * Runs phone-code login, verification-code sending, profile edits, IM token fetching, area-code
 * loading, version checks and one-key or WeChat sign-in. Views bind to the observable fields
 * phone, code, areaCode and the two agreement flags. Each action checks those fields, toasts and
 * returns on bad input, then runs a network call under scopeDialog (with an activity) or
 * scopeNetLife. Results go out through LiveData, and loginResult is set to null when a caught
 * login fails. Phone logins call saveUserLogin before loginResult is published, so observers run
 * after the login is stored.
 */
package com.alsara.bububazi

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import cn.bmob.lunpan.data.TokenBean
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.alsara.bububazi.data.AreaCodeBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.KvStore
import common.PhoneUtil
import io.rong.imkit.userinfo.RongUserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.comment.base.data.LoginBean
import me.comment.base.data.VersionBean
import me.comment.base.utils.saveUserLogin
import me.libbase.base.BaseViewModel
import me.libbase.callback.databind.BooleanObservableField
import me.libbase.callback.databind.StringObservableField

class VM : BaseViewModel() {
    /**
     * Required phone length for onLoginClick, sendCode and modifyUserInfoPhone. Setting
     * Int.MAX_VALUE through setPhoneLength turns the length check off and leaves only
     * PhoneUtil.isMobile.
     */
    private var phoneLength: Int = 11
    /**
     * Checked by onLoginClick and wechatLogin, while login checks agreeProtocol instead. The two
     * flags are set separately, and ticking one does not satisfy the other path.
     */
    private val agreed = BooleanObservableField()
    val phone = StringObservableField()
    private val areaCode = StringObservableField("+86")
    val code = StringObservableField()
    val sendCodeResult = MutableLiveData<String>()
    val loginResult = MutableLiveData<LoginBean?>()
    val modifyResult = MutableLiveData<String?>()
    private val tokenResult = MutableLiveData<TokenBean?>()
    private val areaCodes = MutableLiveData<List<AreaCodeBean?>?>()
    private val defaultPhone = "13900000000"

    val agreeProtocol = BooleanObservableField()

    fun login(v: View) {
        if (!agreeProtocol.get()) {
            ToastUtils.showShort("请阅读用户政策和隐私协议")
            return
        }
        // The phone must pass PhoneUtil.isMobile and also be exactly 11 characters, and the code exactly 6;
        // each failure toasts and stops.
        if (PhoneUtil.isMobile(phone.get())) {
            if (phone.get().length == 11) {
                if (code.get().isEmpty() || code.get().length != 6) {
                    ToastUtils.showShort("验证码错误")
                    return
                }
            } else {
                ToastUtils.showShort("电话号码错误")
                return
            }
        } else {
            ToastUtils.showShort("电话号码错误")
            return
        }
        // With no activity, nothing is sent and no toast is shown.
        getActivity()?.let { activity ->
            activity.scopeDialog {
                // A null from await leaves both the stored login and loginResult unchanged.
                Post<LoginBean>("app/user/login", null, LoginParams(this@VM)::fillParams).await()?.let {
                    saveUserLogin(it.auth, phone.get())
                    loginResult.value = it
                }
            }

        }
    }

    fun onLoginClick(v: View) {
        if (!agreed.get()) {
            ToastUtils.showShort("请阅读用户协议和隐私政策")
            return
        }
        // && binds tighter than ||, so this rejects when isMobile fails, or when the length
        // differs and phoneLength is not Int.MAX_VALUE. For example, with phoneLength 11 a
        // 10-digit input is rejected. With Int.MAX_VALUE the same input passes if isMobile accepts
        // it.
        if (!PhoneUtil.isMobile(phone.get()) || phone.get().length != phoneLength && phoneLength != Int.MAX_VALUE) {
            ToastUtils.showShort("电话号码错误")
            return
        }
        if (code.get().length != 6) {
            ToastUtils.showShort("验证码错误")
            return
        }
        // Read from MMKV and null if never stored.
        val data = KvStore.mmkv().decodeString("channelData")
        activity?.let {
            it.scopeDialog {
                loginBody(data)
            }
        }
    }

    fun loginOther(key: String, type: String) {
        // Runs without a dialog. Any thrown error is passed to handleError and then clears
        // loginResult to null, so observers see the failure.
        scopeNetLife {
            // The one-key token goes to the key login, which takes the same two fields.
            keyLoginTask(this, this@VM, type, key)
        }.catch {
            handleError(it)
            loginResult.value = null
        }
    }

    fun requestLunpanToken() {
        scopeNetLife {
            val bean = Post<TokenBean?>("app/im/get/token").await()
            // The token is written under rongyun_token_key only when a bean comes back.
            // tokenResult is set either way, including to null.
            bean?.let {
                KvStore.mmkv().encode("rongyun_token_key", it.token)
            }
            tokenResult.value = bean
        }
    }

    fun modifyUserInfo(type: Int, desc: String) {
        var field: String?
        field = when (type) {
            1 -> {
                "userName"
            }

            2 -> {
                "sex"
            }

            3 -> {
                "birthDay"
            }

            4 -> {
                "birthPlaceId"
            }

            5 -> {
                "wechatKey"
            }

            else -> null
        }
        activity?.let {
            it.scopeDialog {
                modifyUserInfoBody(type, field, desc)
            }.catch {
                handleError(it)
                ToastUtils.showShort("修改失败")
                modifyResult.value = null
            }
        }
    }

    fun modifyUserInfoPhone(userId: Int, phone: String, code: String) {
        // Checks the phone and code arguments, not the bound fields, though areaCode still comes
        // from the bound field.
        if (!PhoneUtil.isMobile(phone) || phone.length != phoneLength && phoneLength != Int.MAX_VALUE) {
            ToastUtils.showShort("电话号码错误")
            return
        }
        if (code.length != 6) {
            ToastUtils.showShort("验证码错误")
            return
        }
        activity?.let {
            it.scopeDialog {
                val bean = Post<String>("app/user/updateinfo") {
                    param("userId", userId)
                    param("phone", phone)
                    param("code", code)
                    param("areaCode", areaCode.get())
                }.await()
                modifyResult.value = bean
            }
        }
    }

    fun sendCode(v: View) {
        if (!PhoneUtil.isMobile(phone.get()) || phone.get().length != phoneLength && phoneLength != Int.MAX_VALUE) {
            ToastUtils.showShort("电话号码错误")
            return
        }
        activity?.let {
            it.scopeDialog {
                // postSendCode runs on IO. withContext then returns to the scope's context before
                // sendCodeResult is set.
                val bean: String? = withContext(Dispatchers.IO) {
                    postSendCode("app/user/message/code", null, SendCodeParams(this@VM))
                }
                sendCodeResult.value = bean
            }
        }
    }

    fun setPhoneLength(phoneLength: Int) {
        this.phoneLength = phoneLength
    }

    fun loadUserInfo(id: String?) {
        scopeNetLife {
            loadUserInfoBody(id)
        }
    }

    fun registerUserInfoProvider() {
        // The provider only triggers an async load; Rong receives the result later
        RongUserInfoManager.getInstance().setUserInfoProvider({ userId ->
            loadUserInfo(userId)
            null
        }, true)
    }

    fun checkAppVersion() {
        activity?.let {
            it.scopeDialog {
                // The update dialog is shown only when a VersionBean comes back and the activity
                // and its fragment manager are still present.
                val bean = Post<VersionBean?>("app/config/get/appversion").await()
                bean?.let { version ->
                    activity?.supportFragmentManager?.let { manager ->
                        version.updateShow(manager, false)
                    }
                }
            }
        }
    }

    fun loadAreaCodes() {
        activity?.let {
            it.scopeDialog {
                val list = Post<List<AreaCodeBean?>>("app/message/areacode/list").await()
                areaCodes.value = list
            }
        }
    }

    fun getAreaCodes(): MutableLiveData<List<AreaCodeBean?>?> {
        return areaCodes
    }

    fun getDefaultPhone(): String {
        return defaultPhone
    }

    fun bindPhone(activity: FragmentActivity, bean: LoginBean, phone: String, code: String) {
        // Unlike the other phone checks, there is no comparison with phoneLength here, only
        // isMobile and a 6-character code.
        if (!PhoneUtil.isMobile(phone)) {
            ToastUtils.showShort("请输入正确手机号")
            return
        }
        if (code.length != 6) {
            ToastUtils.showShort("请输入正确验证码")
            return
        }
        // Uses the activity passed in rather than the ViewModel's own. A failure clears
        // loginResult to null, as in keyLogin and loginOther.
        activity.scopeDialog {
            bindPhoneTask(this, this@VM, bean, phone, code)
        }.catch {
            handleError(it)
            loginResult.value = null
        }
    }

    fun getAreaCode(): StringObservableField {
        return areaCode
    }

    fun getAgreed(): BooleanObservableField {
        return agreed
    }

    fun getPhoneLength(): Int {
        return phoneLength
    }

    fun getTokenResult(): MutableLiveData<TokenBean?> {
        return tokenResult
    }

    fun loadGroupInfo(id: String?) {
        scopeNetLife {
            loadGroupInfoBody(id)
        }
    }

    fun registerGroupInfoProvider() {
        // The provider only triggers an async load; Rong receives the result later
        RongUserInfoManager.getInstance().setGroupInfoProvider({ groupId ->
            loadGroupInfo(groupId)
            null
        }, true)
    }

    /**
     * Runs the same keyLoginTask as loginOther, but under a dialog on the given activity, with
     * WECHAT_LOGIN as the default type.
     */
    fun keyLogin(activity: FragmentActivity, content: String, type: String = "WECHAT_LOGIN") {
        activity.scopeDialog {
            keyLoginTask(this, this@VM, type, content)
        }.catch {
            handleError(it)
            loginResult.value = null
        }
    }

    fun wechatLogin(ctx: Context) {
        if (!agreed.get()) {
            ToastUtils.showShort("请阅读用户政策和隐私协议")
            return
        }
        // The app is registered before the install and API-level check, and the request is sent
        // only if both pass.
        val api = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled || api.wxAppSupportAPI < 621086464) {
            ToastUtils.showShort("未安装微信或微信版本过低")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wx_cc"
        // sendReq only starts authorization. Nothing in this class sets loginResult from its
        // answer.
        api.sendReq(req)

    }

    /**
     * app/user/login with phone and code (LoginParams, which has no field for channelData); the
     * login is saved before loginResult is set.
     */
    private suspend fun loginBody(channelData: String?) {
        // The login post runs on IO. bean.auth is read without a safe call, so postLogin's
        // declared return type is non-null.
        val bean = withContext(Dispatchers.IO) { postLogin("app/user/login", LoginParams(this@VM)::fillParams) }
        saveUserLogin(bean.auth, phone.get())
        loginResult.value = bean
    }

    /**
     * Posts the type with one field-to-desc pair built from field.toString(). For example, type 2
     * with desc "1" sends {"type":2,"sex":"1"}. The server's string answer replaces modifyResult.
     */
    private suspend fun CoroutineScope.modifyUserInfoBody(type: Int, field: String?, desc: String) {
        modifyResult.value = Post<String>("app/user/updateinfo") { json("type" to type, field.toString() to desc) }.await()
    }

    // The IM's user and group info calls are not in this tree: nothing is loaded for the IM stand-in.
    private fun loadUserInfoBody(id: String?) {}

    /**
     * Called inside scopeNetLife from loadGroupInfo for each group id that Rong asks about.
     */
    private fun loadGroupInfoBody(id: String?) {}
}
