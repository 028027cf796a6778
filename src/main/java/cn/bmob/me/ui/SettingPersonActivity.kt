package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivitySettingPersonBinding
import me.comment.base.data.SelfInfoBean
import me.libbase.base.activity.BaseActivity

/**
 * 个人资料: the profile handed over by the Me tab (extra "bean").
 */
class SettingPersonActivity : BaseActivity<VM, ActivitySettingPersonBinding>() {

    override fun getLayoutId() = R.layout.activity_setting_person

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "个人资料"
        val bean = intent.getParcelableExtra<SelfInfoBean>("bean") ?: return
        mDBing.userIdText.text = bean.uid
        mDBing.userNameInput.setText(bean.userName)
        mDBing.phoneText.text = bean.showPhone()
        mDBing.vxNameText.text = bean.wx
    }
}
