/*
 * Draws grouped-list decorations for a RecyclerView of ArchiveListItem rows. Above the first row
 * of each section it paints a tinted band with the section key. Above every other row it draws a
 * divider in a small gap. A header pinned at the top is pushed up when the next section begins.
 * getItemOffsets reserves the space that onDraw paints into, and both rely on isSectionStart, so
 * they must agree. All paints and sizes are created once during construction and reused on each
 * draw pass.
 */
package cn.bmob.dangan.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.PinyinIndex
import cn.bmob.dangan.data.ArchiveListItem
import me.libbase.ext.dp2px

/**
 * A section is a run of consecutive items whose names give the same PinyinIndex.sectionKey result. data must stay
 * in adapter order.
 */
class RecordItemDecoration(
    context: Context,
    val data: ArrayList<ArchiveListItem>
) : RecyclerView.ItemDecoration() {
    /**
     * 14dp in pixels, truncated by toInt; at density 3 this is 42px. The draw code uses !!, so
     * setting it to null makes getItemOffsets and onDraw throw.
     */
    var headerHeight: Int? =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, context.resources.displayMetrics)
            .toInt()
    /**
     * 3dp in pixels; at density 3 this is 9px of gap above each non-header row.
     */
    var itemSpacing: Int? =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics)
            .toInt()
    var headerTextSize: Float? = null // 文本大小，可根据需要调整
    var headerTextPaint: Paint? = null
    var headerBackgroundPaint: Paint? = null
    var whitePaint: Paint? = null
    var dividerPaint: Paint? = null

    /**
     * Gives the header text; position must be a valid index into data.
     */
    private fun getSectionKey(position: Int): String {
        val items = data[position]
        return PinyinIndex.sectionKey(items.name)
    }

    /**
     * Used only by onDrawOver to decide whether the pinned header should be pushed up.
     */
    private fun isDifferentSection(position1: Int, position2: Int): Boolean {
        return PinyinIndex.sectionKey(data[position1].name) != PinyinIndex.sectionKey(data[position2].name)
    }

    /**
     * Position 0 is compared against null, so a non-null key there always counts as a section
     * start. Every later position starts a section only when its key differs from the previous
     * item's key.
     */
    private fun isSectionStart(position: Int): Boolean {
        return PinyinIndex.sectionKey(data[position].name) != if (position < 1) {
            null
        } else {
            PinyinIndex.sectionKey(data[position - 1].name)
        }
    }

    init {

        headerTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            context.resources.displayMetrics
        )
        headerTextPaint = Paint().apply {
            textSize = headerTextSize!! // 替换为你的 header 文字大小
            isAntiAlias = true // 开启抗锯齿，可根据需要调整
            color = Color.parseColor("#E6B88C") // 替换为你的 header 文字颜色

        }
        // With CENTER alignment, the x passed to drawText (left + 40) is the text's horizontal
        // centre, not its start.
        headerTextPaint!!.textAlign = Paint.Align.CENTER // 设置文字的对齐方式（水平居中）

        headerBackgroundPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#F7F8FA")
        }

        whitePaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }
        dividerPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#999999")
            // Set after color, because setting color also replaces alpha; 80 of 255 gives the grey
            // divider about 31% opacity.
            alpha = 80
            strokeWidth = 4f
        }
    }

    /**
     * The top offset must match the band height that onDraw paints for the same position, or the
     * drawing overlaps the row.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (isSectionStart(position)) {
            // 第一个item或者与上一个item进行比较，是否属于不同的区块
            outRect.top = headerHeight!!
        } else {
            // 在每个item之间添加间隙
            outRect.top = itemSpacing!!
        }
    }

    /**
     * Runs before the children are drawn, so it fills the offset space above each attached child.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        // 绘制不同区块间的分割
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (child != null) {
                val bounds = Rect()
                val position = parent.getChildAdapterPosition(child)

                // A section start gets the full header band above the child; other rows get only
                // the itemSpacing gap.
                if (isSectionStart(position)) {
                    // 绘制分割区块的上半部分
                    bounds.top = child.top - headerHeight!!
                    bounds.bottom = child.top
                } else {
                    // 绘制每个item之间的间隙
                    bounds.top = child.top - itemSpacing!!
                    bounds.bottom = child.top
                }

                bounds.left = parent.paddingLeft
                bounds.right = parent.width - parent.paddingRight

                if (isSectionStart(position)) {
                    // 第一个item或者与上一个item进行比较，是否属于不同的区块
                    bounds.right -= 0
                    headerBackgroundPaint?.let { canvas.drawRect(bounds, it) } // 绘制分割区块的背景
                    headerTextPaint?.let { textPaint ->
                        val fm = textPaint.fontMetrics

                        // 计算文字在垂直方向上的居中位置
                        val textY = bounds.centerY() - fm.top / 2 - fm.bottom / 2
                        // The baseline is centerY - (top + bottom) / 2. For example, centerY 21,
                        // fm.top -38 and fm.bottom 10 give a baseline of 35, which centres the
                        // glyphs in the band.
                        canvas.drawText(getSectionKey(position), bounds.left + 40f, textY.toInt().toFloat(), textPaint)

                    }
                } else {
                    // 绘制分割线
                    // 绘制每个item之间的分割线
                    dividerPaint?.let { paint ->
                        canvas.drawLine(
                            bounds.left + dp2px(23f).toFloat(),
                            bounds.top.toFloat(),
                            bounds.right - 100f,
                            bounds.bottom.toFloat(),
                            paint
                        )
                    }

                }
            }
        }
    }

    /**
     * Runs after the children are drawn, so the pinned header covers whatever row is scrolled
     * under it.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Uses the parent's first attached child, and its section key becomes the pinned header
        // text.
        val topChildPosition = 0
        val topChild = parent.getChildAt(topChildPosition)
        val nextChild = if (topChildPosition + 1 < parent.childCount) parent.getChildAt(topChildPosition + 1) else null

        if (topChild != null) {
            val bounds = Rect()
            val position = parent.getChildAdapterPosition(topChild)

            // 绘制固定在顶部的头部信息
            headerHeight?.let { headerHeight ->
                if (nextChild != null && topChild.bottom - headerHeight < parent.paddingTop &&
                    isSectionStart(parent.getChildAdapterPosition(nextChild)) &&
                    isDifferentSection(parent.getChildAdapterPosition(nextChild), position)
                ) {
                    // Push-up case: the next child starts a different section and the top child's
                    // bottom is within headerHeight of paddingTop. The band then ends at the top
                    // child's bottom. With headerHeight 42, paddingTop 0 and a bottom of 30, the
                    // band spans -12 to 30, partly off-screen.
                    bounds.top = topChild.bottom - headerHeight
                    bounds.bottom = topChild.bottom
                } else {
                    // Normal case: the band sits at the top padding, one headerHeight tall.
                    bounds.top = parent.paddingTop
                    bounds.bottom = bounds.top + headerHeight
                }
            }

            bounds.left = parent.paddingLeft
            bounds.right = parent.width - parent.paddingRight

            headerBackgroundPaint?.let { canvas.drawRect(bounds, it) } // 绘制分割区块的背景

            headerTextPaint?.let { textPaint ->
                val fm = textPaint.fontMetrics

                // 计算文字在垂直方向上的居中位置
                val textY = bounds.centerY() - fm.top / 2 - fm.bottom / 2
                // Shows the top child's key even while the band is being pushed up by the next
                // section.
                canvas.drawText(getSectionKey(position), bounds.left + 40f, textY.toInt().toFloat(), textPaint)
            }
        }
    }


}
