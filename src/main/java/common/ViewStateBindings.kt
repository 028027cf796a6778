/*
 * Stateless helpers. One draws a laid-out view into a new bitmap, one loads a picture through
 * Glide, and one changes alpha on touch. ImageLoadOptions only carries Glide's RequestOptions into
 * loadImage.
 */
package common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** How a picture loads: Glide's options for it (none by default). */
class ImageLoadOptions(val options: com.bumptech.glide.request.RequestOptions = com.bumptech.glide.request.RequestOptions())

/** View helpers of the tools screens: a view drawn into a bitmap, a picture loaded, a pressed look. */
object ViewStateBindings {
    /** The view as it shows now (null before it is laid out). */
    fun captureBitmap(v: View): Bitmap? {
        // A view that hasn't been measured has zero size, and createBitmap rejects a dimension of
        // zero.
        if (v.width <= 0 || v.height <= 0) return null
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 × 1920 view needs about 8 MB.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        return bitmap
    }

    fun loadImage(iv: ImageView, url: String?, placeholder: Drawable?, opts: ImageLoadOptions) {
        Glide.with(iv).load(url).placeholder(placeholder).apply(opts.options).into(iv)
    }

    /** Dims the view while it is pressed. */
    fun setPressable(v: View, pressable: Boolean) {
        // Returning false leaves the event to the view's own handling, so clicks still fire; any
        // event other than DOWN, a move included, restores full alpha.
        v.setOnTouchListener(if (!pressable) null else View.OnTouchListener { view, e ->
            view.alpha = if (e.actionMasked == android.view.MotionEvent.ACTION_DOWN) 0.6f else 1f
            false
        })
    }
}
