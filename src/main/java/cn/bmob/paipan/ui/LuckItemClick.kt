/*
 * Click handler for a luck row. It turns the header switch off, saves the first checked position
 * as selectedIndex, and for any other row checks it and passes that luck's years to
 * forwardSelectYears.
 */
package cn.bmob.paipan.ui

import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.drake.brv.BindingAdapter

internal class LuckItemClick(private val fragment: XiPanFragment,private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val binding: FragmentXiPanBinding = fragment.binding
        binding.header.tsmSwitch.isChecked = false
        // Element 0 is read only when checkedCount is positive.
        if (adapter.checkedCount>0){
            fragment.selectedIndex = adapter.checkedPosition[0]
        }
        // With nothing checked, selectedIndex keeps its earlier value, possibly null; clicking the
        // selected row only turns the switch off.
        if (fragment.selectedIndex == null || fragment.selectedIndex != holder.modelPosition) {
            adapter.setChecked(holder.modelPosition, true)
            val luckBean = adapter.getModel<LucksBean>(holder.modelPosition)
            forwardSelectYears(fragment, luckBean.years)
        }
    }

}
