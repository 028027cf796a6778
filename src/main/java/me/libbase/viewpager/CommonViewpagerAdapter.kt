/*
 * Serves a fixed list of fragments to a ViewPager by position. Under
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pages off screen stop at STARTED and only the shown page
 * reaches RESUMED.
 */
package me.libbase.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager over a fixed list of pages; only the shown page is resumed, so pages load lazily.
 */
class CommonViewpagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
