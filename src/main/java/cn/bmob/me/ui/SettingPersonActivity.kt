/*
 * Fills the profile screen from the passed bean and then from every selfInfo answer, both through
 * show, which also keeps the bean in info. onResume asks for fresh data each time the screen
 * returns. Unbinding WeChat triggers a refetch, and a finished cancellation ends in the same
 * logout as the log-out row.
 */
package cn.bmob.me.ui

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivitySettingPersonBinding
import com.alibaba.android.arouter.launcher.ARouter
import common.KvStore
import common.clickNoRepeat
import me.comment.base.data.SelfInfoBean
import me.libbase.base.activity.BaseActivity

/**
 * 个人资料: the profile handed over by the Me tab (extra "bean"): the name (saved on "done"), the
 * phone (changed on the bind-phone screen), WeChat (bound or unbound), cancelling the account and
 * logging out.
 */
class SettingPersonActivity : BaseActivity<VM, ActivitySettingPersonBinding>() {

    override fun getLayoutId() = R.layout.activity_setting_person

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "个人资料"
        // Without the extra, nothing shows until the fetch started in onResume answers.
        intent.getParcelableExtra<SelfInfoBean>("bean")?.let { show(it) }
    }

    private var info: SelfInfoBean? = null

    private fun show(bean: SelfInfoBean) {
        info = bean
        mDBing.userIdText.text = bean.uid
        mDBing.userNameInput.setText(bean.userName)
        mDBing.phoneText.text = bean.showPhone()
        mDBing.vxNameText.text = bean.wx
    }

    override fun createObserver() {
        mViewModel.selfInfo.observe(this) { it?.let { show(it) } }
        mViewModel.unbindResult.observe(this) { mViewModel.fetchSelfInfo() }
        mViewModel.cancelResult.observe(this) { logout() }
    }

    override fun event() {
        // Only the done action saves, as type 1; returning false lets the system's default
        // handling of the action continue.
        mDBing.userNameInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) mViewModel.modifyUserInfo(1, v.text.toString())
            false
        }
        mDBing.phoneRow.clickNoRepeat { ARouter.getInstance().build("/app/ModifyPhoneActivity").navigation(this) }
        mDBing.vxRow.clickNoRepeat {
            // Decided by weChatName of the last bean shown; while no bean has arrived yet, the row
            // starts a WeChat login.
            if (info?.weChatName.isNullOrEmpty()) mViewModel.loginWechat(this) else mViewModel.unbindWechat()
        }
        // This row cancels the account; plain logging out is returnText below.
        mDBing.logoutRow.clickNoRepeat { mViewModel.cancelAccount() }
        mDBing.returnText.clickNoRepeat { logout() }
    }

    /** Phone, WeChat and name may have changed on other screens (WeChat's reply included). */
    override fun onResume() {
        super.onResume()
        mViewModel.fetchSelfInfo()
    }

    /** Forgets the session: later requests carry no token and the Me tab shows the signed-out state. */
    private fun logout() {
        // Only these three keys are removed; the rest of the store is kept.
        KvStore.mmkv().remove("token")
        KvStore.mmkv().remove("liveSelfInfo")
        KvStore.mmkv().remove("memberLevel")
        finish()
    }
}
