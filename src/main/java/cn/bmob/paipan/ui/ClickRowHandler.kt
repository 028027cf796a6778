package cn.bmob.paipan.ui

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder

//yearliu 点击事件
class ClickRowHandler(private val fragment: XiPanFragment, private val adapter: BindingAdapter): Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, viewId: Int) {
        // The switch is turned off before the row is selected.
        fragment.binding.tsmLayout.tsmSwitch.isChecked = false//取消出键
        val positions=adapter.models
        // The !! throws when models is null; positions past its size are not selected.
        if(positions?.size!!>holder.modelPosition){
            adapter.setChecked(holder.modelPosition,true)//设置选中状态
        }
    }
}
