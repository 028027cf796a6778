// Stand-in for BRV (com.drake.brv; not served by any registry), written from the app's calls:
// a divider line of a set width and colour under each row of a vertical list.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var size = 1

    /** Also a divider above the first row. */
    var includeVisible = false
    private val paint = Paint().apply { color = 0xFFE5E5E5.toInt() }

    /** [width] in px, or in dp when [dp]. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    fun setColorRes(color: Int) {
        paint.color = ContextCompat.getColor(context, color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, if (includeVisible && parent.getChildAdapterPosition(view) == 0) size else 0, 0, size)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            canvas.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, paint)
        }
    }
}
