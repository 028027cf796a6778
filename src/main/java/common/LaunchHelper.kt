/*
 * Lets the splash window draw under the status and navigation bars, then hides both bars.
 */
package common

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The splash screen's window: drawn edge to edge with the system bars hidden while it shows.
 */
class LaunchHelper private constructor() {

    fun init(activity: Activity) {
        val window = activity.window
        // Turning off system-window fitting lets the content reach into the area the bars used.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }

    companion object {
        val instance: LaunchHelper by lazy { LaunchHelper() }
    }
}
