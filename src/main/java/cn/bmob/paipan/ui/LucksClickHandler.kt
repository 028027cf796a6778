package cn.bmob.paipan.ui

import com.drake.brv.BindingAdapter.BindingViewHolder
import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.data.SelectBean

class LucksClickHandler(
    private val holder: BindingViewHolder,
    private val fragment: XiPanFragment
) : Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(cellHolder: BindingViewHolder, viewId: Int) {
        // holder is the outer lucks row; cellHolder is the clicked year cell inside it.
        val curLucksIndex = holder.modelPosition
        // Skipped when the first checkedPosition entry already equals this row; otherwise that entry is saved
        // as selectedIndex first.
        if (!(fragment.bindingAdapterLuck.checkedCount > 0 &&
                    fragment.bindingAdapterLuck.checkedPosition[0] == curLucksIndex)
        ) {
            fragment.selectedIndex = fragment.bindingAdapterLuck.checkedPosition.getOrNull(0)
            fragment.bindingAdapterLuck.setChecked(curLucksIndex, true)
        }
        //刷流年
        val yearAdapter = fragment.bindingAdapterYear
        // Each listed year is cleared before the list is replaced; the notify runs once per entry.
        yearAdapter.checkedPosition.forEach {
            (yearAdapter.models?.get(it) as SelectBean).select = false
            fragment.forwardNotifyLiuNian(fragment.selectedIndex)
        }
        val lucksBean = holder._data as LucksBean
        // The new years list is loaded before the clicked cell's position is selected in it.
        yearAdapter.models = lucksBean.years
        yearAdapter.setChecked(cellHolder.modelPosition, true)
        fragment.binding.tsmLayout.tsmSwitch.isChecked = false
    }
}
