/*
 * Hosts a tab layout bound to a ViewPager2 whose pages come from ZhiNengAdapter, sharing one VM
 * with them. vm.getRelation runs once in initView after the intent bundle is stored, and again on
 * every network state change. onStart repaints the status bar and title bar white each time the
 * screen becomes visible.
 */
package cn.bmob.paipan.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.adapter.ZhiNengAdapter
import cn.bmob.paipan.databinding.ActivityZhiNengBinding
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import common.NetState
import common.getColorInt
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity

@Route(path = "/paipan/ZhiNengSiZhuActivity")
class ZhiNengSiZhuActivity : BaseActivity<VM, ActivityZhiNengBinding>() {
    override fun onNetStateChange(netState: NetState) {
        super.onNetStateChange(netState)
        // Reloads after the base class has handled the new network state.
        vm.getRelation()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assigned before getRelation so the first load sees the bundle passed in the intent.
        vm.bundle = intent.getBundleExtra("bundle")
        vm.getRelation()
        binding.vp2.adapter = ZhiNengAdapter(this)
        binding.tabLayout.setupViewPager(ViewPager2Delegate(binding.vp2, binding.tabLayout))
        // Opens the first tab once the pager and tabs are linked.
        binding.vp2.setCurrentItem(0)
    }

    override fun getLayoutId() = R.layout.activity_zhi_neng

    override fun onStart() {
        super.onStart()
        setStatusBarColor(this, "#FFFFFF", binding.statusBar)
        binding.includeTitle.titleLayout.setBackgroundColor(getColorInt(me.libbase.R.color.white))
    }
}
