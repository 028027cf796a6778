/*
 * Reacts to selection changes in the year list. It mirrors the new state onto the FleetYear and
 * redraws that item. On selection it also pushes out the year's column, age text and default
 * month, and then refreshes the fragment.
 */
package cn.bmob.paipan.ui

import com.drake.brv.BindingAdapter
import cn.bmob.paipan.data.FleetYear
import cn.bmob.paipan.databinding.FragmentXiPanBinding

//yearliu 选中状态变化
class SelectChangedHandler(
    private val adapter: BindingAdapter,
    private val binding: FragmentXiPanBinding,
    private val fragment: XiPanFragment
) : Function3<Int,Boolean,Boolean, Unit> {
    override fun invoke(pos: Int, checked: Boolean, allChecked: Boolean) {
        val year = adapter.getModel<FleetYear>(pos)
        // checked carries the new selected state; false only clears the flag.
        year.select = checked
        adapter.notifyItemChanged(pos)
        if (checked) {
            binding.setYearColumn(year.yearColumn())
            binding.ageLayout.ageText.setText(year.ageShow())
            fragment.forwardDefaultMonth(year)
        }

        // Runs for both checks and unchecks.
        fragment.refreshSelection()
    }
}
