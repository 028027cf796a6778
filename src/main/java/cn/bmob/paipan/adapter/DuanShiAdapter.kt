/*
 * Supplies a fragment pager with its two pages, making a new fragment each time the pager asks for
 * one. Only the page on screen is resumed.
 */
package cn.bmob.paipan.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.bmob.paipan.ui.MingZhuFragment
import cn.bmob.paipan.ui.TeacherFragment

/** The case-notes page's two tabs: 0 the teacher's notes, 1 the owner's profile. */
class DuanShiAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = 2

    /**
     * Any position other than 0 gives the owner's page. The count of 2 keeps positions to 0 and 1.
     */
    override fun getItem(position: Int): Fragment = if (position == 0) TeacherFragment() else MingZhuFragment()
}
