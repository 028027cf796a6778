/*
 * Resolves ids against the application context, not an activity's; ResourceUtil forwards to it.
 */
package common

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import me.libbase.base.appContext

/** Strings and drawables of the app's resources. */
object ResUtil {
    fun getString(@StringRes id: Int): String = appContext.getString(id)

    /**
     * Throws when no drawable comes back, instead of returning null.
     */
    fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(appContext, id)!!
}

object ResourceUtil {
    fun getDrawable(@DrawableRes id: Int): Drawable = ResUtil.getDrawable(id)
}
