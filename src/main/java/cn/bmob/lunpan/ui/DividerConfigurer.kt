package cn.bmob.lunpan.ui

import com.pridatec.base.R
import com.drake.brv.DefaultDecoration

object DividerConfigurer : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) {
        configureDivider(p1)
    }

    fun configureDivider(p0: DefaultDecoration) {
        p0.setDivider(1)
        p0.setColorRes(R.color.c_line)
    }
}
