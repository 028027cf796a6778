/*
 * Reacts to a change in a month row's checked state. A newly checked month pushes its monthColumn
 * into the fragment binding. Every change is then stored in the model's select flag before the row
 * is redrawn on the main thread.
 */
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
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val model = adapter.getModel<FleetMonth>(position)

        // Unchecking leaves the column as it was.
        if (checked) {
            val binding: FragmentXiPanBinding = fragment.binding
            binding.setColumn(model.monthColumn())
        }

        // The same model is read as Selectable here, so FleetMonth must implement it or the cast
        // fails.
        adapter.getModel<Selectable>(position).select = checked
        // Refresh the item on the main thread; a checked month also loads its days
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            adapter.notifyItemChanged(position)
            if (checked) {
                fragment.forwardUpdateDays(model.generateFDay())
            }
        }
    }
}
