package common

import android.app.Activity
import com.tencent.mmkv.MMKV

/**
 * Start-up work done on the splash screen: opens the key-value store before any screen reads it.
 */
class LaunchHelper private constructor() {

    fun init(activity: Activity) {
        MMKV.initialize(activity.applicationContext)
    }

    companion object {
        val instance: LaunchHelper by lazy { LaunchHelper() }
    }
}
