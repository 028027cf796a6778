/*
 * Click callback that copies the fragment's showOrGone value into the binding, whichever view was
 * clicked.
 */
package cn.bmob.paipan.ui

import android.view.View
import cn.bmob.paipan.databinding.FragmentXiPanBinding

/**
 * 点击事件
 */
internal class XiPanClickAction(private val binding: FragmentXiPanBinding, private val fragment: XiPanFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        binding.showOrGone = fragment.showOrGone
    }
}
