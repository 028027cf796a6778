/*
 * A RecyclerView decoration that reads month keys from the item list given to it. That list must
 * line up with the adapter positions. getItemOffsets reserves space above each row, and onDraw
 * paints in that space: a labelled band for a month's first row, a one-pixel line for the others.
 */
package cn.bmob.tools.custom

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.tools.data.FestivalDayBean
import me.libbase.ext.dpToPx

/**
 * Groups the festival lists by month: a header band ("yyyy年M月") above the first row of each month
 * (rows whose day starts with the same "yyyyMM"), a thin line between the other rows.
 */
class CustomDividerItemDecoration(private val items: List<FestivalDayBean?>) : RecyclerView.ItemDecoration() {
    private val headerHeight = 32f.dpToPx()
    private val band = Paint().apply { color = Color.parseColor("#FFF3EFE6") }
    private val line = Paint().apply { color = Color.parseColor("#FFEEEEEE") }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF8A6D3B")
        textSize = 14f.dpToPx().toFloat()
    }

    /**
     * Null when the position is out of range, the item or its day is null, or the day is shorter
     * than 6 characters.
     */
    private fun month(position: Int): String? = items.getOrNull(position)?.day?.takeIf { it.length >= 6 }?.substring(0, 6)

    /**
     * Position 0 always starts a group. A row starts one when its "yyyyMM" differs from the row
     * above, including when exactly one of the two is null.
     */
    private fun isFirstOfMonth(position: Int) = position == 0 || month(position) != month(position - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Header rows get the band height; all others, including rows without a month, get 1 pixel
        // for the line.
        outRect.top = if (isFirstOfMonth(position) && month(position) != null) headerHeight else 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val yearMonth = month(position)
            if (isFirstOfMonth(position) && yearMonth != null) {
                // The band fills the offset area directly above the row.
                val top = (child.top - headerHeight).toFloat()
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), band)
                // toInt drops a leading zero, so the month part "03" is shown as 3.
                c.drawText("${yearMonth.substring(0, 4)}年${yearMonth.substring(4).toInt()}月", parent.paddingLeft + 14f.dpToPx().toFloat(),
                    top + headerHeight / 2f + text.textSize / 3f, text)
            } else {
                // A one-pixel line in the one-pixel offset above the row.
                c.drawRect(parent.paddingLeft.toFloat(), child.top - 1f, (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), line)
            }
        }
    }
}
