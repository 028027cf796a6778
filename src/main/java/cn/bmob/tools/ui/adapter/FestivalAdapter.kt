/*
 * Feeds a ViewPager2 with three festival pages from a list of constructor references. Each
 * position builds a fresh page from the matching entry, and the page count follows the list size.
 */
package cn.bmob.tools.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.bmob.tools.VM
import cn.bmob.tools.databinding.FragmentFestivalDayBinding
import cn.bmob.tools.ui.fragment.FestivalBookFragment
import cn.bmob.tools.ui.fragment.FestivalDayFragment
import cn.bmob.tools.ui.fragment.FestivalSolarTermFragment

import me.libbase.base.fragment.BaseFragment

// 定义适配器
class FestivalAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    /**
     * The element type is fixed to FragmentFestivalDayBinding, so every constructor listed here
     * must produce a BaseFragment with that binding type, or the list will not compile.
     */
    val fragments = listOf<() -> BaseFragment<VM, FragmentFestivalDayBinding>>(
        ::FestivalDayFragment,
        ::FestivalSolarTermFragment,
        ::FestivalBookFragment
    )

    /**
     * Builds a new instance for the position each time the pager asks; an index outside 0..2 throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]()

    override fun getItemCount() = fragments.size
}
