package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivityTestBinding
import me.libbase.base.activity.BaseActivity

/**
 * 我的测试 (opened from the Me tab).
 */
class TestActivity : BaseActivity<VM, ActivityTestBinding>() {

    override fun getLayoutId() = R.layout.activity_test

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "我的测试"
    }
}
