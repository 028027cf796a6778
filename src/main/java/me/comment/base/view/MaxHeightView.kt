/*
 * Caps a FrameLayout's measured height at a limit read once from XML attributes at construction;
 * all other measuring is FrameLayout's own.
 */
package me.comment.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pridatec.base.R

/**
 * A container that grows with its content up to a maximum height: app:mhv_HeightDimen, or else
 * app:mhv_HeightRatio of the screen's height (no limit when neither is set).
 */
class MaxHeightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView)
        val ratio = a.getFloat(R.styleable.MaxHeightView_mhv_HeightRatio, 0f)
        // A positive dimension wins. Otherwise the limit is the ratio times the screen height, so
        // 0.5 on a 2000-pixel screen gives 1000. With both unset the limit is 0, which means no
        // cap.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightView_mhv_HeightDimen, 0)
            .takeIf { it > 0 } ?: (ratio * resources.displayMetrics.heightPixels).toInt()
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var spec = heightMeasureSpec
        if (maxHeight > 0) {
            val size = MeasureSpec.getSize(heightMeasureSpec)
            // Under UNSPECIFIED the parent offers no size, so the cap alone applies. Otherwise the
            // limit is the smaller of the parent's size and the cap. It is passed as AT_MOST, so
            // short content stays short.
            val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
            spec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, spec)
    }
}
