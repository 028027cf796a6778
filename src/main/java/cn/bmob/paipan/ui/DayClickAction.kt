/*
 * Handles a click on a day row: clears the fragment's check box, marks the row checked in the
 * adapter, then shows the clicked FleetDay in dayView.
 */
package cn.bmob.paipan.ui

import cn.bmob.paipan.data.FleetDay
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder

internal class DayClickAction(private val fragment: XiPanFragment, private val adapter: BindingAdapter) :
    (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, viewId: Int) {
        fragment.binding.checkLayout.checkBox.isChecked = false
        adapter.setChecked(holder.modelPosition, true)
        fragment.binding.dayView.setDay(holder._data as FleetDay)
    }
}
