package cn.bmob.paipan.ui

import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.drake.brv.BindingAdapter

internal class LuckCheckChange(private val adapter: BindingAdapter, private val fragment: XiPanFragment) :
    (Int, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        val luckBean = adapter.getModel<Any>(p1) as LucksBean
        // The flag is set on the bean before the redraw so the row shows it.
        luckBean.select = p2
        adapter.notifyItemChanged(p1)
        // Unchecking leaves the last luck column in place.
        if (p2) {//选中时 设置大运柱显示
            val binding: FragmentXiPanBinding = fragment.binding as FragmentXiPanBinding
            binding.luckColumn = luckBean.f3Column()
        }
    }
}
