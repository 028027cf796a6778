/*
 * Bottom sheet that lets the caller either pick an existing record or add a new one. Each choice
 * runs its own callback and then dismisses. Cancel dismisses without calling either callback, and
 * all handlers are attached in initView.
 */
package cn.bmob.paipan.ui.dialog

import android.view.View
import cn.bmob.paipan.R
import cn.bmob.paipan.databinding.DialogSelectDananBinding
import common.throttleClick
import me.libbase.view.dialog.CustomDialog

class SelectDanganDialog(
    val select: () -> Unit, val add: () -> Unit
) : CustomDialog<DialogSelectDananBinding>() {
    override fun layoutId() = R.layout.dialog_select_danan
    override val dialogWidth = 0
    override val isBottomStyle = true

    fun initClicks() = mDataBind.run {
        tvSelect.throttleClick {
            select()
            dismiss()
        }
        tvAdd.throttleClick {
            add()
            dismiss()
        }
        cancel.throttleClick { dismiss() }
    }

    override fun initView(root: View) {
        initClicks()
    }
}
