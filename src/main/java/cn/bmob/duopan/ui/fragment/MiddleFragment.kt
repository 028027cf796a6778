/*
 * Hosts one page whose content is a fragment resolved through ARouter from the route
 * "/dangan/PaiPanStartFragment", which receives this fragment's own arguments, including the
 * index. It places that child into the middle container through the child fragment manager.
 */
package cn.bmob.duopan.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import cn.bmob.duopan.R
import cn.bmob.duopan.databinding.FragmentMiddleBinding
import me.libbase.base.BaseViewModel
import me.libbase.base.fragment.BaseFragment

class MiddleFragment : BaseFragment<BaseViewModel, FragmentMiddleBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_middle
    var pageFragment: Fragment? = null
    override fun initView(savedInstanceState: Bundle?) {
        val index = arguments?.getInt("index", -1)
        val hashCode = hashCode()
        Log.e("TAG", "MiddleFragment:  index: $index  $hashCode  $pageFragment")
        // The null check keeps a repeated initView on the same instance from building and adding a
        // second child.
        if (pageFragment == null) {
            pageFragment = ARouter.getInstance().build("/dangan/PaiPanStartFragment").with(arguments).navigation() as Fragment
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.middle, pageFragment!!).commitAllowingStateLoss()
        }
    }

    override fun createObserver() {
    }

}
