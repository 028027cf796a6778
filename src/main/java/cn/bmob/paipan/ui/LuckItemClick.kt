package cn.bmob.paipan.ui

import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.drake.brv.BindingAdapter

private class LuckItemClick(private val fragment: XiPanFragment,private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val binding: FragmentXiPanBinding = fragment.binding as FragmentXiPanBinding
        // The switch is cleared on every click, even when nothing else changes.
        binding.header.tsmSwitch.isChecked = false
        // Element 0 is read only when c0() is positive.
        if (adapter.c0()>0){
            fragment.selectedIndex = adapter.e0()[0] as Int?
        }
        // Clicking the already selected row changes nothing further.
        if (fragment.selectedIndex == null || fragment.selectedIndex != p1.u()) {
            adapter.p1(p1.u(), true)
            val luckBean = adapter.r0(p1.u()) as LucksBean
            forwardSelectYears(fragment, luckBean.years)
        }
    }

}
