/*
 * An image view whose only behaviour is a click callback.
 */
package cn.bmob.paipan.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The chart page's floating button; a tap runs the listener. */
class MagnetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setMagnetViewListener(listener: () -> Unit) {
        // Each call replaces the previous click listener.
        setOnClickListener { listener() }
    }
}
