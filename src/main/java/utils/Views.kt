/*
 * View helpers: a debounced click that hands the view to the action, an enabled flag shown as
 * alpha 1.0 or 0.5, and drawables loaded from the application context.
 */
package utils

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import common.clickNoRepeat
import me.libbase.base.appContext

fun View.setDebouncedClick(action: (View) -> Unit) = clickNoRepeat(action = action)

/** Enabled and fully opaque, or disabled and dimmed. */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

object ContextUtils {
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)
}
