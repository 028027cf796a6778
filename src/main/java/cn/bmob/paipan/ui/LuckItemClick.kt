package cn.bmob.paipan.ui

import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.drake.brv.BindingAdapter

internal class LuckItemClick(private val fragment: XiPanFragment,private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val binding: FragmentXiPanBinding = fragment.binding as FragmentXiPanBinding
        // The switch is cleared on every click, even when nothing else changes.
        binding.header.tsmSwitch.isChecked = false
        // Element 0 is read only when checkedCount is positive.
        if (adapter.checkedCount>0){
            fragment.selectedIndex = adapter.checkedPosition[0] as Int?
        }
        // Clicking the already selected row changes nothing further.
        if (fragment.selectedIndex == null || fragment.selectedIndex != p1.modelPosition) {
            adapter.setChecked(p1.modelPosition, true)
            val luckBean = adapter.getModel<Any>(p1.modelPosition) as LucksBean
            forwardSelectYears(fragment, luckBean.years)
        }
    }

}
