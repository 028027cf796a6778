/*
 * Opens the chart screen. It stores the intent's "bundle" extra on the view model, then loads a
 * PaiPanDuoPanFragment into frameLayout. The fragment's arguments merge a fromPaiPanActivity flag,
 * that bundle and all intent extras.
 */
package cn.bmob.paipan.ui

import android.os.Bundle
import ext.loadFragment
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.databinding.ActivityPaiPanBinding
import com.alibaba.android.arouter.facade.annotation.Route
import me.libbase.base.activity.BaseActivity

@Route(path = "/paipan/PaiPanActivity")
class PaiPanActivity : BaseActivity<VM, ActivityPaiPanBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_pai_pan
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.bundle = intent?.getBundleExtra("bundle")
        val fragment = PaiPanDuoPanFragment()
        val bundle = Bundle().apply {
            putBoolean("fromPaiPanActivity", true)
            putAll(intent.getBundleExtra("bundle"))
            // This goes last, so an extra with the same key as a bundle entry overrides it.
            putAll(intent.extras)
        }
        fragment.arguments = bundle
        loadFragment(fragment, R.id.frameLayout)
    }

}
