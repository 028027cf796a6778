package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivityOrderBinding
import me.libbase.base.activity.BaseActivity

/**
 * 充值订单 (opened from the Me tab).
 */
class OrderActivity : BaseActivity<VM, ActivityOrderBinding>() {

    override fun getLayoutId() = R.layout.activity_order

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "充值订单"
    }
}
