/*
 * Draws the scroll view's single child, then a second view below it, into one new bitmap.
 */
package common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView

/** Screenshots of views joined into one picture. */
object BitmapMerger {
    /** The scroll view's whole content (not only its visible part) above the bottom view, on white. */
    fun mergeBitmapTopBottomByScrollView(top: NestedScrollView, bottom: View): Bitmap {
        val content = top.getChildAt(0)
        // Uses the wider of the two widths and the sum of the heights: a 1080×3000 child over a
        // 720×200 view gives 1080×3200, with white beside the narrower part. A view that has not
        // been laid out has size 0, and createBitmap throws on that.
        val bitmap = Bitmap.createBitmap(
            maxOf(content.width, bottom.width), content.height + bottom.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        content.draw(canvas)
        // Moves the origin down past the content so the bottom view is drawn beneath it.
        canvas.translate(0f, content.height.toFloat())
        bottom.draw(canvas)
        return bitmap
    }
}
