package cn.bmob.paipan.ui

import cn.bmob.paipan.data.FleetDay
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder

internal class DayClickAction(private val fragment: XiPanFragment, private val adapter: BindingAdapter) :
    (BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        (fragment.binding as FragmentXiPanBinding).checkLayout.checkBox.isChecked = false
        adapter.setChecked(holder.modelPosition, true)
        (fragment.binding as FragmentXiPanBinding).dayView.setDay(holder._data as FleetDay)
    }
}
