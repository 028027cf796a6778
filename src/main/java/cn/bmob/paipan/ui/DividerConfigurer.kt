package cn.bmob.paipan.ui

import com.drake.brv.DefaultDecoration

/**
 * Shared singleton, so every list gets identical divider settings.
 */
object DividerConfigurer : Function1<DefaultDecoration, Unit> {
    override fun invoke(p1: DefaultDecoration) {
        p1.setDivider(3, true)
        p1.includeVisible = true

    }
}
