/*
 * Configures a list divider by calling setDivider with 5 and true.
 */
package cn.bmob.paipan.ui

import com.drake.brv.DefaultDecoration

internal object DividerAction : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(5, true)
    }
}
