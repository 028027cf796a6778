// Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout; not served by any registry), written
// from the app's calls: a swipe selects the matching tab; a tab selected by DslTabLayout turns the page.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

open class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout?) {

    init {
        // Only page selections reach the tabs. The library's delegate also forwards scroll
        // offsets, so its indicator moves along with the swipe.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dslTabLayout?.setCurrentItem(position, notify = false)
            }
        })
    }

    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, fromUser: Boolean) {
        if (viewPager.currentItem != toIndex) viewPager.setCurrentItem(toIndex, fromUser && abs(toIndex - fromIndex) <= 1)
    }
}
