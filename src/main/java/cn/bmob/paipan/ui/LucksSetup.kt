package cn.bmob.paipan.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import cn.bmob.paipan.R
import cn.bmob.paipan.data.FleetYear
import java.lang.reflect.Modifier

class LucksSetup(private val holder: BindingViewHolder,private val fragment: XiPanFragment) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // 注册 FleetYear 的布局类型
        if (Modifier.isInterface(FleetYear::class.java.modifiers)) {
            setup.D(
                FleetYear::class.java,
                LucksTypeIdA(R.layout.item_plate_year2_text)
            )
        } else {
            setup.D0()[FleetYear::class.java] =  LucksTypeIdB(R.layout.item_plate_year2_text)
        }

        setup.M0(SelectedBinder)
        // Clicks register only on plateText, not the whole row.
        setup.R0(intArrayOf(R.id.plateText), LucksClickHandler(holder,fragment))

    }
}
