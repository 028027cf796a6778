/*
 * Supplies a ViewPager2 with three date pages whose order is set by a list of constructor
 * references. Position i builds list element i, and the page count is the list size.
 */
package cn.bmob.tools.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.bmob.tools.VM
import cn.bmob.tools.ui.fragment.DateCalculationFragment
import cn.bmob.tools.ui.fragment.DateConverFragment
import cn.bmob.tools.ui.fragment.DateIntervalFragment

import me.libbase.base.fragment.BaseFragment

class DateConversionAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    /**
     * The tab order comes from this list, so reordering it moves pages. Adding an entry raises
     * getItemCount with no other change.
     */
    val fragments = listOf<() -> BaseFragment<VM, out ViewDataBinding>>(
        ::DateIntervalFragment,
        ::DateCalculationFragment,
        ::DateConverFragment
    )

    /**
     * Builds a new instance for the position each time the pager asks; an index outside 0..2
     * throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]()

    override fun getItemCount() = fragments.size
}
