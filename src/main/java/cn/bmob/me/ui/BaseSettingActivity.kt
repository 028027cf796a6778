/*
 * Hosts one routed settings fragment under a white title bar. The "type" intent extra picks both
 * the title and the route: true, or a missing extra, gives the basic chart settings path, and
 * false gives the detailed chart path. The fragment comes from ARouter and is cast to Fragment, so
 * the route must resolve to one. It is then handed to AppExt.add with the jiChuLayout container
 * id.
 */
package cn.bmob.me.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.bmob.me.R
import cn.bmob.me.databinding.ActivityBaseSettingBinding
import com.alibaba.android.arouter.launcher.ARouter
import common.AppExt
import common.resColor
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.BaseViewModel
import me.libbase.base.activity.BaseActivity

class BaseSettingActivity : BaseActivity<BaseViewModel, ActivityBaseSettingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_base_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        var path = ""
        if (intent.getBooleanExtra("type", true)) {
            mDBing.titleBinding.titleText.text = "基本命盘显示设置"
            path = "/paipan/JiChuFragment"
        } else {
            mDBing.titleBinding.titleText.text = "专业细盘显示设置"
            path = "/paipan/XiPanFragment"
        }
        val fragmentNavigation = ARouter.getInstance().build(path).withFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        ).withBoolean("type", true)
            .withBoolean("fromPaiPanActivity", true).navigation() as Fragment
        AppExt.add(this, fragmentNavigation, mDBing.jiChuLayout.id)
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColor(this, "#FFFFFF", mDBing.statusBarView)
        mDBing.titleBinding.titleLayout.setBackgroundColor(me.libbase.R.color.white.resColor())
    }
}
