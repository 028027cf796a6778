/*
 * Once registered as activity callbacks, it writes a debug line when a screen is created, resumed
 * or destroyed, naming the screen by its class's simple name. The started, paused, stopped and
 * state-saving callbacks are empty, so the log shows only those three steps.
 */
package common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import me.libbase.ext.logDebug

/**
 * Logs each screen's lifecycle, so the log shows which screen the user is on.
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        "onActivityCreated: ${activity.javaClass.simpleName}".logDebug()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed: ${activity.javaClass.simpleName}".logDebug()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        "onActivityDestroyed: ${activity.javaClass.simpleName}".logDebug()
    }
}
