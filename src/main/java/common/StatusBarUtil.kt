/*
 * setDarkMode inverts its flag before delegating: setDarkMode(a, true) is the same as
 * setLightMode(a, false).
 */
package common

import android.app.Activity

/** Status-bar icon mode under the name the "me" screens use; StatusBarHelper does the work. */
object StatusBarUtil {
    /**
     * The flag means what it means in StatusBarHelper: true draws dark icons.
     */
    fun setLightMode(activity: Activity, light: Boolean) = StatusBarHelper.setLightMode(activity, light)

    /** Light icons, for a dark bar. */
    fun setDarkMode(activity: Activity, dark: Boolean) = StatusBarHelper.setLightMode(activity, !dark)
}
