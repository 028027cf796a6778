/*
 * Hosts one archive-list fragment in the screen's ViewPager and hands it the launch extras
 * unchanged as its arguments, so the caller's flags reach the fragment.
 */
package cn.bmob.paipan.ui

import android.os.Bundle
import cn.bmob.dangan.ui.DanAnFragment
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.databinding.ActivityDangAnBinding
import com.alibaba.android.arouter.facade.annotation.Route
import me.libbase.base.activity.BaseActivity
import me.libbase.viewpager.CommonViewpagerAdapter

/** The archive list on its own screen, opened from the chart page's 切换: a tapped entry becomes the chart. */
@Route(path = "/paipan/DangAnActivity")
class DangAnActivity : BaseActivity<VM, ActivityDangAnBinding>() {

    override fun getLayoutId() = R.layout.activity_dang_an

    override fun initData(savedInstanceState: Bundle?) {
        // When intent.extras is null, the fragment gets no arguments.
        mDBing.viewPager.adapter = CommonViewpagerAdapter(supportFragmentManager, listOf(DanAnFragment().also { it.arguments = intent.extras }))
    }
}
