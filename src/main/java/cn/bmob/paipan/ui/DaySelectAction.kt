/*
 * Reacts to a change in a day row's checked state by storing it in the model's select flag, then
 * redrawing that row on the main thread.
 */
package cn.bmob.paipan.ui

import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import common.Selectable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DaySelectAction(private val adapter: BindingAdapter, private val fragment: XiPanFragment) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        adapter.getModel<Selectable>(position).select = checked

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Rebinding the row lets its bind code read the new select value.
            adapter.notifyItemChanged(position)
        }
    }
}
