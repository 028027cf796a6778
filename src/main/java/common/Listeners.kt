/*
 * Collects small app-wide pieces: two callback shapes for the case-notes page, screen width from
 * blankj, a global dialog switch and a helper that adds a fragment.
 */
package common

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils as UtilScreenUtils

/** A one-shot callback a page hands to the case-notes page (DuanShiFragment) before it saves. */
interface PrimaryListener {
    fun onEvent()
}

/** The case-notes page's second callback slot. */
interface SecondaryListener {
    fun onEvent()
}

object ScreenMetrics {
    fun getScreenWidth(): Int = UtilScreenUtils.getScreenWidth()
}

/** Whether dialogs may be shown; the owner form turns it off while its event dialog is up. */
object DialogConfig {
    var enabled: Boolean = true
}

object AppExt {
    /** Shows fragment in the activity's container. */
    fun add(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int) {
        // Adds rather than replaces, so a second call stacks another fragment in the container.
        // The commit runs later, and it throws if the activity has already saved its state.
        activity.supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }
}

