package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivityPaipanSettingBinding
import me.libbase.base.activity.BaseActivity

/**
 * 排盘设置 (opened from the Me tab).
 */
class SettingPaiPanActivity : BaseActivity<VM, ActivityPaipanSettingBinding>() {

    override fun getLayoutId() = R.layout.activity_paipan_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "排盘设置"
    }
}
