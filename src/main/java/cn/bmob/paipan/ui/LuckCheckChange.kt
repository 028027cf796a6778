/*
 * Check-state callback for the luck list: it stores the new state on the model at that position
 * and redraws that row.
 */
package cn.bmob.paipan.ui

import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.drake.brv.BindingAdapter

internal class LuckCheckChange(private val adapter: BindingAdapter, private val fragment: XiPanFragment) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val luckBean = adapter.getModel<LucksBean>(position)
        luckBean.select = checked
        // Redraw the row so its binding picks up the new select flag.
        adapter.notifyItemChanged(position)
        if (checked) {//选中时 设置大运柱显示
            val binding: FragmentXiPanBinding = fragment.binding
            // Unchecking leaves whatever column was last shown in place.
            binding.luckColumn = luckBean.luckColumn()
        }
    }
}
