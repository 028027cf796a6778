/*
 * Handles a tap on a month cell: it turns off the tsm switch and checks the tapped month; when the
 * ganzhi panel shows shensha, it also fills that panel with the month's ganzhi and shensha text.
 */
package cn.bmob.paipan.ui

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import cn.bmob.paipan.data.FleetMonth
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import cn.bmob.paipan.databinding.LayoutBody2FmBinding
import me.comment.base.java.utils.enums.GongWeiEnum

//yearliu 月份点击选中
class MonthClickHandler(private val fragment: XiPanFragment,private val adapter:BindingAdapter,private val binding: LayoutBody2FmBinding) :Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, viewId: Int) {
        val binding1: FragmentXiPanBinding = fragment.binding
        binding1.tsmLayout.tsmSwitch.isChecked = false
        adapter.setChecked(holder.modelPosition,true)
        // getModel casts the tapped model to FleetMonth, so other model types fail here.
        val fleetMonth= adapter.getModel<FleetMonth>(holder.modelPosition)
        if(binding1.gzLayout.getShowShenSha()==true) {
            binding1.gzLayout.ganZhiTitle.setText(fleetMonth.ganZhi.gzStr() + "\uff1a")
            // The shensha text comes from the month list's own binding, not from the fragment
            // binding.
            binding1.gzLayout.shenShaText.setText(
                binding.getPaiPan()?.shenShaSpann(fleetMonth.ganZhi, GongWeiEnum.MONTHS)
            )
        }
    }
}
