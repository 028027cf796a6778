/*
 * Sends one Umeng event named share with a session or timeline value; any scene except 0, such as
 * 2, counts as timeline.
 */
package common

import com.umeng.analytics.MobclickAgent
import me.libbase.base.appContext

/** Analytics events: [shareEvent] counts a share to WeChat friends (0) or moments (1). */
object AnalyticsUtils {
    fun shareEvent(scene: Int) = MobclickAgent.onEvent(appContext, "share", if (scene == 0) "session" else "timeline")
}
