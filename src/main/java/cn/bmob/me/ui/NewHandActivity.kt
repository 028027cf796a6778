/*
 * Shows a paged list of guide items and opens an item's link in the browser when its ll1 view is
 * tapped. The refresh layout drives loading: refresh and load-more both call the view model's
 * loadAppGuide, and results arrive through the guides observer, which appends them and ends the
 * loading state.
 */
package cn.bmob.me.ui

import android.os.Bundle
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.data.NewHandBean
import cn.bmob.me.databinding.ActivityNewHandBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import me.comment.base.utils.openUrlInBrowser
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import common.ColorHelper

/**
 * 新手引导
 */
class NewHandActivity : BaseActivity<VM, ActivityNewHandBinding>() {

    override fun layoutId(): Int = R.layout.activity_new_hand

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.recycle.linear().setup {
            addType<NewHandBean>(R.layout.item_new_hand)
        }.onClick(R.id.ll1) {
            val bean = getModelOrNull<NewHandBean>()
            bean?.link!!.openUrlInBrowser()
        }
        // Load-more passes the layout's current page index, while refresh calls loadAppGuide
        // without one.
        mDBing.prl.onLoadMore { mViewModel.loadAppGuide(index) }
        mDBing.prl.onRefresh { mViewModel.loadAppGuide() }
        mDBing.prl.refresh()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.guides.observe(this) {
            // A null result skips appending, but finish still runs so the loading indicator stops
            // either way.
            if (null != it)
                mDBing.prl.addData(it)
            mDBing.prl.finish()

        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColor(color = "#FFFFFF", view = mDBing.statusBarView)
        mDBing.includeTitle.titleLayout.setBackgroundColor(ColorHelper.getColor(me.libbase.R.color.white))
    }
}
