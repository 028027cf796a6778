package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.databinding.ActivityReportBinding
import me.libbase.base.activity.BaseActivity

/**
 * 我的报告 (opened from the Me tab).
 */
class ReportActivity : BaseActivity<VM, ActivityReportBinding>() {

    override fun getLayoutId() = R.layout.activity_report

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.titleText.text = "我的报告"
    }
}
