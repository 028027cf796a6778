/*
 * Styles the luck list dividers with width 1 and the c_line color; one shared instance serves
 * every list.
 */
package cn.bmob.lunpan.ui

import com.pridatec.base.R
import com.drake.brv.DefaultDecoration

object DividerConfigurer : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) {
        configureDivider(p1)
    }

    fun configureDivider(decoration: DefaultDecoration) {
        decoration.setDivider(1)
        decoration.setColorRes(R.color.c_line)
    }
}
