/*
 * Sets the icon appearance through WindowInsetsControllerCompat on the activity's window;
 * setBarLightMode is the same call under another name.
 */
package common

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status-bar icon colour: light mode draws dark icons, for light backgrounds.
 */
object StatusBarHelper {
    fun setLightMode(activity: Activity, light: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun setBarLightMode(activity: Activity, light: Boolean) = setLightMode(activity, light)
}
