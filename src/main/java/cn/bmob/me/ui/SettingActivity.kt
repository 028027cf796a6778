package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivitySettingBinding
import me.libbase.base.activity.BaseActivity

/**
 * 设置 (opened from the Me tab).
 */
class SettingActivity : BaseActivity<VM, ActivitySettingBinding>() {

    override fun getLayoutId() = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "设置"
    }
}
