// Stand-in for DslTabLayout (com.angcyo.tablayout; not served by any registry), written from the app's calls:
// a horizontal strip of tab views that scrolls sideways, spreads its tabs when they fit, marks the current
// tab selected (underlined) and keeps a ViewPager2 in step through ViewPager2Delegate.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import kotlin.math.abs

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    var currentItemIndex = -1
        private set
    private var viewPagerDelegate: ViewPager2Delegate? = null
    /**
     * The colour and the 3 dp height are fixed, and attrs is never read. The library instead takes
     * its indicator style from the layout's XML attributes.
     */
    private val indicatorPaint = Paint().apply { color = 0xFFC9A574.toInt() }
    private val indicatorHeight = 3 * resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var contentWidth = 0
    private var downX = 0f
    private var lastX = 0f

    init {
        setWillNotDraw(false)
    }

    class LayoutParams : MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    override fun generateDefaultLayoutParams() = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?) = LayoutParams(p ?: generateDefaultLayoutParams())
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    /** Selects the tab at [index]; with [notify] the pager follows. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val old = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        scrollToCurrent()
        invalidate()
        if (notify && old != index) viewPagerDelegate?.onSetCurrentItem(old, index, fromUser)
        // The listener fires only on a change, so reselect is always false here; the library also
        // reports a tap on the already selected tab with reselect true.
        if (old != index) indexChangeListener?.invoke(old, index, false, fromUser)
    }

    private var indexChangeListener: ((fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit)? = null

    /** Calls [action] each time another tab gets selected. */
    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        indexChangeListener = action
    }

    fun setupViewPager(viewPagerDelegate: ViewPager2Delegate) {
        this.viewPagerDelegate = viewPagerDelegate
        setCurrentItem(viewPagerDelegate.viewPager.currentItem, notify = false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        currentItemIndex = -1
        scrollTo(0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var total = paddingLeft + paddingRight
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChildWithMargins(child, free, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as LayoutParams
            total += child.measuredWidth + lp.leftMargin + lp.rightMargin
            maxHeight = maxOf(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        val width = resolveSize(total, widthMeasureSpec)
        val height = resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        // tabs that fit share the spare width
        val extra = if (childCount > 0 && total < width) (width - total) / childCount else 0
        contentWidth = paddingLeft + paddingRight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            val h = height - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin
            child.measure(
                MeasureSpec.makeMeasureSpec(child.measuredWidth + extra, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxOf(h, 0), MeasureSpec.EXACTLY)
            )
            contentWidth += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as LayoutParams
            x += lp.leftMargin
            val top = paddingTop + lp.topMargin
            child.layout(x, top, x + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + lp.rightMargin
        }
        scrollToCurrent()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val child = getChildAt(currentItemIndex) ?: return
        canvas.drawRect(child.left.toFloat(), height - indicatorHeight, child.right.toFloat(), height.toFloat(), indicatorPaint)
    }

    private fun maxScroll() = maxOf(contentWidth - width, 0)

    /** Brings the current tab to the middle as far as the strip allows. */
    private fun scrollToCurrent() {
        val child = getChildAt(currentItemIndex) ?: return
        if (width == 0) return
        scrollTo((child.left + child.width / 2 - width / 2).coerceIn(0, maxScroll()), 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> if (maxScroll() > 0 && abs(ev.x - downX) > touchSlop) {
                lastX = ev.x
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return false
    }

    /**
     * A drag moves the strip by exactly the finger's travel and stops on release. Unlike the
     * library, nothing flings the strip onward.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, maxScroll()), 0)
                lastX = ev.x
            }
        }
        return true
    }
}
