/*
 * Links a row of child views to a ViewPager by child index. A click goes through setTabCurrenItem
 * to the pager, and the pager's page-change callback then marks the matching child selected and
 * calls the listener. With no pager or no adapter, a click only moves the selection and the
 * listener is never called.
 */
package me.libbase.view.weight.alphatabs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * Bottom tab bar: each child is one tab. Tapping a tab shows its page; the page shown marks its
 * tab selected.
 */
class AlphaTabsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null
    private var listener: ((Int) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener { setTabCurrenItem(i) }
        }
        // The first child starts selected before any pager is attached.
        select(0)
    }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                select(position)
                listener?.invoke(position)
            }
        })
        // onPageSelected fires only on later changes, so the selection is synced to the pager's
        // current page here.
        select(pager.currentItem)
    }

    fun setOnTabChangedListner(l: (Int) -> Unit) {
        listener = l
    }

    fun setTabCurrenItem(index: Int) {
        val pager = viewPager
        if (pager != null && pager.adapter != null) pager.setCurrentItem(index, false) else select(index)
    }

    private fun select(index: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
    }
}
