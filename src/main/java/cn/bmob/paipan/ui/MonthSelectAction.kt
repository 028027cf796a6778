package cn.bmob.paipan.ui

import androidx.lifecycle.lifecycleScope
import cn.bmob.paipan.data.FleetMonth
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.drake.brv.BindingAdapter
import common.Selectable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MonthSelectAction(private val adapter: BindingAdapter, private val fragment: XiPanFragment) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, isInit: Boolean, isSelectAll: Boolean) {
        // The item at this position must be a FleetMonth, otherwise the cast throws.
        val model = adapter.getModel<Any>(position) as FleetMonth

        // Only a checked month replaces the fragment's column; unchecking leaves the column shown
        // before.
        if (isInit) {
            val binding = fragment.binding as FragmentXiPanBinding
            binding.setColumn(model.f1Column())
        }

        (adapter.getModel<Any>(position) as Selectable).select = isInit
        // Refresh the item on the main thread; a checked month also loads its days
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            adapter.notifyItemChanged(position)
            if (isInit) {
                fragment.forwardUpdateDays(model.generateFDay())
            }
        }
    }
}
