/*
 * Finds the tv_empty child of the passed view and calls visibleOrGone(false) on it; the second
 * argument is never read.
 */
package cn.bmob.paipan.ui

import android.view.View
import common.visibleOrGone

internal object HideEmptyText : (View, Any?) -> Unit {

    override fun invoke(p1: View, p2: Any?) {
        val findViewById = p1.findViewById<View>(com.pridatec.base.R.id.tv_empty)
        findViewById.visibleOrGone(false)
    }

}
