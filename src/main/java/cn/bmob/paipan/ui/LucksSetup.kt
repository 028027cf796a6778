/*
 * Configures the adapter of a lucks row's nested year list: it registers FleetYear cells with the
 * year2 text layout, binds their selected state and sends cell clicks to LucksClickHandler.
 */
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
            // An interface is registered through addInterfaceType so that implementing classes
            // match; a concrete class is mapped directly in typePool.
            setup.run { FleetYear::class.java.addInterfaceType(LucksTypeIdA(R.layout.item_plate_year2_text)) }
        } else {
            setup.typePool[FleetYear::class.java] =  LucksTypeIdB(R.layout.item_plate_year2_text)
        }

        setup.onBind(SelectedBinder)
        setup.onClick(R.id.plateText, block = LucksClickHandler(holder,fragment))

    }
}
