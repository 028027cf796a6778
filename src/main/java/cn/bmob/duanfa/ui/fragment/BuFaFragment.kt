/*
 * Shows a tabbed pager of estimate types: loadData asks the view model for the types, and the
 * observer turns each entry with a title into a BuFaItemFragment page and a tab label. Until the
 * list arrives, the state view shows its empty state with the empty text hidden. setupTabsAndPages
 * then rebuilds the tab strip, binds the pager and switches the state view to content.
 */
package cn.bmob.duanfa.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.bmob.duanfa.R
import cn.bmob.duanfa.VM
import cn.bmob.duanfa.adapter.DuanFaAdapter
import cn.bmob.duanfa.databinding.FragmentDuanfaBinding
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import common.setVisible
import me.libbase.base.fragment.BaseFragment
import me.libbase.ext.dp2px

class BuFaFragment : BaseFragment<VM, FragmentDuanfaBinding>() {


    override fun loadData() {
        viewModel.requestEstimateTypes()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.state.onEmpty {
            findViewById<View>(com.pridatec.base.R.id.tv_empty).setVisible(false)
        }
        mDBing.state.showEmpty()
    }

    override fun createObserver() {
        viewModel.getEstimateTypeList().observe(this) {
            it?.let { titles ->
                val fragments = mutableListOf<Fragment>()
                val key = mutableListOf<String>()
                // The index is the position in the full list, so an entry with a null title is
                // skipped but still advances it; titles [A, null, C] give pages with indices 0 and
                // 2.
                it.forEachIndexed { index, estimatetypeBean ->
                    val title = estimatetypeBean.title
                    if (title != null) {
                        key.add(title)
                        val newFragment = BuFaItemFragment()
                        val bundle = Bundle()
                        bundle.putInt("index", index)
                        newFragment.arguments = bundle
                        fragments.add(newFragment)
                    }
                }
                setupTabsAndPages(fragments,key)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_duanfa
    }

    fun setupTabsAndPages(
        fragments: List<Fragment>,
        titles: List<String>
    ) {
        // Clears earlier tabs so a repeated emission replaces the labels instead of appending
        // duplicates.
        mDBing.dt.removeAllViews()

        titles.indices.forEach { i ->
            val title = titles[i]
            mDBing.dt.addView(TextView(appActivity).apply {
                this.text = title
                gravity = Gravity.CENTER
                maxLines = 1
                layoutParams = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // The first tab gets 16dp on its left and the last gets 16dp on its right,
                    // with 8dp elsewhere; a single title gets 16dp on both sides.
                    leftMargin = dp2px(if (i == 0) 16 else 8)
                    rightMargin = dp2px(if (i == titles.size - 1) 16 else 8)
                }
            })
        }

        // 配置 ViewPager2
        mDBing.vp2.adapter = DuanFaAdapter(appActivity, fragments)
        // 设置离屏页面缓存数量
        mDBing.vp2.offscreenPageLimit = 3
        mDBing.dt.setupViewPager(ViewPager2Delegate(mDBing.vp2, mDBing.dt))

        // 默认选中第一页
        mDBing.vp2.setCurrentItem(0)
        mDBing.state.showContent()
    }
}
