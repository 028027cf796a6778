/*
 * Builds six MiddleFragment pages, each given its 1-based index as an argument, and shows them
 * behind tabs labelled 排盘1 to 排盘6. The fragments field is only filled while it is empty. The state
 * view shows loading until setupTabs binds the pager and switches it to content.
 */
package cn.bmob.duopan.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.bmob.duopan.R
import cn.bmob.duopan.VM
import cn.bmob.duopan.adapter.DuoPanAdapter
import cn.bmob.duopan.databinding.FragmentDuopanBinding
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import me.libbase.base.fragment.BaseFragment

class DuoPanFragment : BaseFragment<VM, FragmentDuopanBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_duopan

    var fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
       Log.e("TAG", "DuoPanFragment : initView")
        mDBing.state.showLoading()
        if (fragments.size == 0) {
            var key = mutableListOf<String>()
            for (i in 1..6) {
                val newFragment = MiddleFragment()
                val bundle = Bundle()
                bundle.putInt("index", i)
                newFragment.arguments = bundle
                fragments.add(newFragment)
                key.add("排盘${i}")
            }
            setupTabs(fragments,key)
        }

    }

    override fun createObserver() {
    }

    fun setupTabs(fragments: List<Fragment>, titles: List<String>) {
        titles.forEach { title ->
            mDBing.dt.addView(TextView(appActivity).apply {
                text = title
                gravity = Gravity.CENTER
            })
            // Selects each tab as it is added, so the strip sits on the last tab until the pager
            // is set to page 0 below.
            mDBing.dt.setCurrentItem(mDBing.dt.childCount - 1)
        }

        mDBing.vp2.adapter = DuoPanAdapter(appActivity, fragments)
        mDBing.dt.setupViewPager(ViewPager2Delegate(mDBing.vp2, mDBing.dt))
        mDBing.vp2.setCurrentItem(0)
        mDBing.state.showContent()
        // A limit of 6 on each side is more than the five pages next to any current page, so all
        // six pages stay alive.
        mDBing.vp2.offscreenPageLimit = 6
    }


}
