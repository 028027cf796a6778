/*
 * Feeds a fixed, caller-built list of fragments to a ViewPager2, where page position maps to list
 * index and count is list size.
 */
package cn.bmob.duanfa.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DuanFaAdapter(fm: FragmentActivity, val fragments: List<Fragment>) : FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
