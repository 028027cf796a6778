/*
 * Scales a bitmap to a given width, keeping its aspect ratio.
 */
package common

import android.graphics.Bitmap
import kotlin.math.roundToInt

object BitmapUtils {
    /** A copy of the bitmap scaled to the width, its height in proportion. */
    fun scale(bitmap: Bitmap, width: Double): Bitmap {
        // Rounded to whole pixels, so a 400×300 bitmap scaled to width 200.0 gets height 150.
        val height = (bitmap.height * width / bitmap.width).roundToInt()
        return Bitmap.createScaledBitmap(bitmap, width.roundToInt(), height, true)
    }
}
