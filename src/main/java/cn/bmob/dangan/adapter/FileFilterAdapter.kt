/*
 * Supplies a ViewPager2 with two fixed FileFilterPageFragment pages, each given a "filter" string
 * argument; the page index is the list index.
 */
package cn.bmob.dangan.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.bmob.dangan.ui.FileFilterPageFragment

class FileFilterAdapter(fm: FragmentActivity) :
    FragmentStateAdapter(fm) {
    /**
     * Built once in init, so createFragment returns the same instance for a position on every
     * call, and getItemCount is always two.
     */
    private val fragments: List<FileFilterPageFragment>
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    init {
        fragments = listOf<FileFilterPageFragment>(
                FileFilterPageFragment().apply {
                    arguments = Bundle().apply {
                        putString("filter", "一般筛选")
                    }
                },
                FileFilterPageFragment().apply {
                    arguments = Bundle().apply {
                        putString("filter", "笔记筛选")
                    }
                },
        )
    }
}
