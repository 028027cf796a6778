/*
 * Shows festival pages in a ViewPager2 linked to a tab layout, under a title bar with white text
 * on a transparent background. This matches the date conversion screen, except that no page
 * selector is offered to callers. The title is styled in initView before the pager is wired.
 * onStart makes the status bar transparent each time the screen is shown.
 */
package cn.bmob.tools.ui

import android.graphics.Color
import android.os.Bundle
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.ActivityFestivalBinding
import cn.bmob.tools.ui.adapter.FestivalAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.pridatec.base.R
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import common.StatusBarHelper

@Route(path = "/tools/FestivalActivity")
class FestivalActivity : BaseActivity<VM, ActivityFestivalBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.apply {
            titleText.setTextColor(Color.WHITE)
            titleLayout.setBackgroundColor(Color.TRANSPARENT)
            toolbarBack.setImageResource(R.mipmap.back_white)
        }
        setupFestivalTabs()
    }

    override fun layoutId(): Int = cn.bmob.tools.R.layout.activity_festival

    override fun onStart() {
        super.onStart()
//    设置状态栏
        StatusBarHelper.setLightMode(this, false)
        setStatusBarColor(this, "#00000000", mDBing.includeTitle.titleLayout)
    }

    /**
     *  关联tablayout和vp，添加页卡
     */
    fun setupFestivalTabs() {
        mDBing.vp2.adapter = FestivalAdapter(this)
        // The ViewPager2Delegate ties tab taps to pager pages and ties pager swipes back to the
        // selected tab.
        mDBing.tabLayout.setupViewPager(ViewPager2Delegate(mDBing.vp2, mDBing.tabLayout))
        //设置默认选中
        mDBing.vp2.setCurrentItem(0)
    }
}
