/*
 * Divider setup shared by the nested year list in every lucks row.
 */
package cn.bmob.paipan.ui

import com.drake.brv.DefaultDecoration

object DividerConfigurer : Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(3, true)
        divider.includeVisible = true

    }
}
