/*
 * Shows the book screen, opened through its router path, and needs no setup beyond its layout.
 * Each time the screen starts, it turns off the status bar's light mode and makes the bar
 * transparent over the included title bar.
 */
package cn.bmob.tools.ui

import android.os.Bundle
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.ActivityBookBinding
import com.alibaba.android.arouter.facade.annotation.Route
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import common.StatusBarHelper

@Route(path = "/tools/BookActivity")
class BookActivity : BaseActivity<VM, ActivityBookBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun layoutId(): Int = R.layout.activity_book

    override fun onStart() {
        super.onStart()
//    设置状态栏
        StatusBarHelper.setLightMode(this, false)
        setStatusBarColor(this, "#00000000", mDBing.includeTitle.titleLayout)
    }
}
