package com.alsara.bububazi

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import cn.bmob.dashi.chat.MessageFragment
import cn.bmob.dashi.ui.DaShiListFragment
import cn.bmob.lunpan.data.TokenBean
import cn.bmob.me.ui.MeFragment
import cn.bmob.paipan.ui.GuoXueFragment
import cn.bmob.paipan.ui.yunshi.YunShiFragment
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.alsara.bububazi.data.AreaCodeBean
import common.KvStore
import common.PhoneUtil
import io.rong.imkit.userinfo.RongUserInfoManager
import me.comment.base.data.LoginBean
import me.comment.base.data.VersionBean
import me.libbase.base.BaseViewModel
import me.libbase.callback.databind.BooleanObservableField
import me.libbase.callback.databind.StringObservableField

class VM : BaseViewModel() {
    private var phoneLength: Int = 11
    private val agreed = BooleanObservableField()
    private val phone = StringObservableField()
    private val areaCode = StringObservableField("+86")
    private val code = StringObservableField()
    private val sendCodeResult = MutableLiveData<String>()
    private val loginResult = MutableLiveData<LoginBean?>()
    private val modifyResult = MutableLiveData<String?>()
    private val tokenResult = MutableLiveData<TokenBean?>()
    private val areaCodes = MutableLiveData<List<AreaCodeBean?>?>()
    private val defaultPhone = "13900000000"
    private var fragments: ArrayList<Fragment> = ArrayList()
    fun onLoginClick(v: View) {
        if (!agreed.get()) {
            ToastUtils.W("请阅读用户协议和隐私政策")
            return
        }
        // && binds tighter than ||, so this rejects a number that fails PhoneUtil.isMobile, or
        // whose length differs from phoneLength. With phoneLength 11, "1390000000" (10 digits) is
        // rejected; with Int.MAX_VALUE only isMobile decides.
        if (!PhoneUtil.isMobile(phone.get()) || phone.get().length != phoneLength && phoneLength != Int.MAX_VALUE) {
            ToastUtils.W("电话号码错误")
            return
        }
        // The code must be exactly 6 characters; any content passes, only the count is checked.
        if (code.get().length != 6) {
            ToastUtils.W("验证码错误")
            return
        }
        // May be null when no channel data was stored; it is passed to loginBody as is.
        val data = KvStore.mmkv().decodeString("channelData")
        // With no attached activity, a request that passed validation is silently dropped, with no
        // toast or result.
        activity?.let {
            it.scopeDialog {
                loginBody(data)
            }
        }
    }

    fun loginOther(key: String, type: String) {
        scopeNetLife {
            loginOtherBody(key, type)
        }.catch {
            handleError(it)
            // A null result tells observers the login failed; they should not read a LoginBean
            // from it.
            loginResult.value = null
        }
    }

    fun requestLunpanToken() {
        scopeNetLife {
            val bean = Post<TokenBean?>("app/im/get/token").await()
            bean?.let {
                // The token is stored before tokenResult is set, so observers can read it from
                // KvStore. A null bean stores nothing but is still posted.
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
                ToastUtils.W("修改失败")
                // Null tells modifyResult observers the update failed, after the toast has already
                // been shown.
                modifyResult.value = null
            }
        }
    }

    fun modifyUserInfoPhone(userId: Int, phone: String, code: String) {
        if (!PhoneUtil.isMobile(phone) || phone.length != phoneLength && phoneLength != Int.MAX_VALUE) {
            ToastUtils.W("电话号码错误")
            return
        }
        if (code.length != 6) {
            ToastUtils.W("验证码错误")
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
            ToastUtils.W("电话号码错误")
            return
        }
        activity?.let {
            it.scopeDialog {
                val bean: String? = Post<String>("app/user/message/code") {
                    param("phone", phone.get())
                    param("areaCode", areaCode.get())
                }.await()
                sendCodeResult.value = bean
            }
        }
    }

    fun setFragments(fragments: ArrayList<Fragment>) {
        this.fragments = fragments
    }

    /**
     * Int.MAX_VALUE switches off the length check in onLoginClick, sendCode and
     * modifyUserInfoPhone; bindPhone never checks length.
     */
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
        RongUserInfoManager.getInstance().setUserInfoProvider({ s ->
            loadUserInfo(s)
            null
        }, true)
    }

    fun checkAppVersion() {
        activity?.let {
            it.scopeDialog {
                val bean = Post<VersionBean?>("app/config/get/appversion").await()
                // The update prompt needs a live fragment manager. If the activity is gone by
                // then, the version info is dropped.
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

    fun getFragments(): ArrayList<Fragment> {
        return fragments
    }

    fun buildFragments(intent: Intent?): List<Fragment> {
        // Fragments are built only once. Later calls, or a list given through setFragments, return
        // the same instances, so the extras of a later intent never reach them.
        if (fragments.isEmpty()) {
            fragments = arrayListOf(
                GuoXueFragment(),
                YunShiFragment().apply {
                    // Only YunShiFragment receives the launching intent's extras; it gets null
                    // when intent is null.
                    arguments = intent?.extras
                },
                DaShiListFragment(),
                MessageFragment(),
                MeFragment(),
            )
        }
        return fragments
    }

    fun bindPhone(activity: FragmentActivity, bean: LoginBean, phone: String, code: String) {
        // Unlike the other phone checks, this one neither applies phoneLength nor sends areaCode.
        if (!PhoneUtil.isMobile(phone)) {
            ToastUtils.W("请输入正确手机号")
            return
        }
        if (code.length != 6) {
            ToastUtils.W("请输入正确验证码")
            return
        }
        activity.scopeDialog {
            val result = bindPhoneBody(bean, phone, code)
            loginResult.value = result
        }.catch {
            handleError(it)
            loginResult.value = null
        }
    }

    fun getAreaCode(): StringObservableField {
        return areaCode
    }

    fun getSendCodeResult(): MutableLiveData<String> {
        return sendCodeResult
    }

    fun getAgreed(): BooleanObservableField {
        return agreed
    }

    fun getCode(): StringObservableField {
        return code
    }

    fun getLoginResult(): MutableLiveData<LoginBean?> {
        return loginResult
    }

    fun getPhone(): StringObservableField {
        return phone
    }

    fun getPhoneLength(): Int {
        return phoneLength
    }

    fun getModifyResult(): MutableLiveData<String?> {
        return modifyResult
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
        RongUserInfoManager.getInstance().setGroupInfoProvider({ s ->
            loadGroupInfo(s)
            null
        }, true)
    }

    fun keyLogin(activity: FragmentActivity, content: String, type: String = "WECHAT_LOGIN") {
        activity.scopeDialog {
            val bean = keyLoginBody(type, content)
            loginResult.value = bean
        }.catch {
            handleError(it)
            loginResult.value = null
        }
    }
}
