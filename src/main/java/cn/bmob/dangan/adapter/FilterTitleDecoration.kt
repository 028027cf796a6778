/*
 * Draws a section title above a RecyclerView row whenever that row's string differs from the
 * previous row's, reading titles from the list given at construction. getItemOffsets reserves the
 * same gap above every row. onDraw maps each attached child to its adapter position through the
 * LinearLayoutManager's first visible position, then writes the title into that gap. The parent
 * must use a LinearLayoutManager, and the list must match the adapter in order and length.
 */
package cn.bmob.dangan.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.pridatec.base.R
import me.libbase.ext.dp2px
import me.libbase.ext.sp2px

/**
 * Draws a title above the first item of each run of equal strings. data must be indexed the same
 * way as the adapter.
 */
class FilterTitleDecoration(mData: List<String>) : RecyclerView.ItemDecoration() {
    private val data: List<String> = mData
    /**
     * The paint is public and gets 13sp text in c_333333 in init; a caller can restyle it
     * afterwards.
     */
    var textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        textPaint.textSize = sp2px(13f)
        textPaint.color = ColorUtils.getColor(R.color.c_333333)
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item reserves 32dp of top space, even items that get no title, so each row keeps
        // the same spacing.
        outRect.set(0, dp2px(32f).toInt(), 0, 0)
    }
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        for (i in 0 until parent.childCount) {
            // This cast throws if the RecyclerView uses a different layout manager.
            val layoutManager = parent.getLayoutManager() as LinearLayoutManager
            // Example: if the first visible position is 7, child 2 maps to data[9].
            val position: Int = i + layoutManager.findFirstVisibleItemPosition()
            val viewItem: View = parent.getChildAt(i)
            val titleText = data[position]
            when {
                position == 0 -> {
                    // The baseline sits 5dp above the row's top, inside the 32dp gap, so the
                    // text's descenders stay clear of the row itself.
                    canvas.drawText(titleText, viewItem.left.toFloat(), viewItem.top.toFloat() - dp2px(5f), textPaint)
                }
                // Position 0 is handled first, so data[position - 1] is never read at index -1.
                titleText != data[position - 1] -> {
                    canvas.drawText(titleText, viewItem.left.toFloat(), viewItem.top.toFloat() - dp2px(5f), textPaint)
                }
                else -> {
                    //与上一项相同，不绘制
                }
            }
        }
    }
}
