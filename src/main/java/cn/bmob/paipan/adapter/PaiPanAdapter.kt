/*
 * Serves a ViewPager2 from a fragment list built by the caller, one page per list entry, in list
 * order.
 */
package cn.bmob.paipan.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.libbase.base.fragment.BaseFragment

/** The chart page's pages, in the order given. */
class PaiPanAdapter(activity: FragmentActivity, private val fragments: List<BaseFragment<*, *>>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the list's own instance, so valid positions run from 0 to size minus one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
