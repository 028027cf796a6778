/*
 * Binds a lucks row: the background alternates by position, the nested year list is configured
 * once per holder, and then it receives this row's years.
 */
package cn.bmob.paipan.ui

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.*
import cn.bmob.paipan.R
import cn.bmob.paipan.data.LucksBean

//lucks Item 绑定
class LucksRowBinder(private val fragment: XiPanFragment) : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        // Even positions get a light grey fill; odd ones use the transition colour.
        if (holder.modelPosition % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"))
        } else {
            holder.itemView.setBackgroundResource(me.libbase.R.color.transition)
        }

        val recyclerView: RecyclerView = holder.findView<RecyclerView>(R.id.plateRv2)
        // A recycled holder keeps its adapter, so setup runs only on the first bind, while the
        // models are still reset on every bind.
        if (recyclerView.adapter == null) {
            recyclerView.linear().divider(DividerConfigurer).setup(
                LucksSetup(
                    holder,
                    fragment
                )
            )
        }
        recyclerView.models = ((holder._data as LucksBean).years)
    }

}
