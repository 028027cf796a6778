package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivityMyCoinBinding
import me.libbase.base.activity.BaseActivity

/**
 * 我的金币 (opened from the Me tab).
 */
class MyCoinActivity : BaseActivity<VM, ActivityMyCoinBinding>() {

    override fun getLayoutId() = R.layout.activity_my_coin

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "我的金币"
    }
}
