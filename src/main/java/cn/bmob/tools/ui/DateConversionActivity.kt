/*
 * Shows date conversion pages in a ViewPager2 linked to a tab layout, under a title bar with white
 * text on a transparent background. initView styles the title first and then wires the pager.
 * onStart makes the status bar transparent again each time the screen becomes visible. selectPage
 * lets callers switch pages by index.
 */
package cn.bmob.tools.ui

import android.graphics.Color
import android.os.Bundle
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.ActivityDateConversionBinding
import cn.bmob.tools.ui.adapter.DateConversionAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.pridatec.base.R
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import common.StatusBarHelper

@Route(path = "/tools/DateConversionActivity")
class DateConversionActivity : BaseActivity<VM, ActivityDateConversionBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDBing.includeTitle.apply {
            titleText.setTextColor(Color.WHITE)
            titleLayout.setBackgroundColor(Color.TRANSPARENT)
            toolbarBack.setImageResource(R.mipmap.back_white)
        }

//    关联tablayout和vp，添加页卡
        setupDateTabs()
    }

    override fun layoutId(): Int = cn.bmob.tools.R.layout.activity_date_conversion

    override fun onStart() {
        super.onStart()
//    设置状态栏
        StatusBarHelper.setLightMode(this, false)
        setStatusBarColor(this, "#00000000", mDBing.includeTitle.titleLayout)
    }


    /**
     *  关联tablayout和vp，添加页卡
     */
    fun setupDateTabs() {
        mDBing.vp2.adapter = DateConversionAdapter(this)
        // The delegate ties tab taps to pager pages and ties pager swipes back to the selected
        // tab.
        mDBing.tabLayout.setupViewPager(ViewPager2Delegate(mDBing.vp2, mDBing.tabLayout))
        //设置默认选中
        mDBing.vp2.setCurrentItem(0)
    }

    /**
     * The index is passed straight to the pager, and ViewPager2 clamps an out-of-range index to
     * the first or last page.
     */
    fun selectPage(position: Int) {
        mDBing.vp2.setCurrentItem(position)
    }
}
