/*
 * Confirmation dialog for deleting a record. Confirming runs the del callback before dismissing,
 * and cancelling dismisses without calling del. Handlers are attached when initView runs.
 */
package cn.bmob.paipan.ui.dialog

import android.view.View
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.databinding.DialogDelTipsBinding
import common.throttleClick
import me.libbase.view.dialog.CustomDialog

class RecordDelTipDialog(val vm: VM, val modelPosition: Int, private val del: () -> Unit) :
    CustomDialog<DialogDelTipsBinding>() {
    override fun layoutId() = R.layout.dialog_del_tips

    fun initClicks() {
        mDataBind.ok.throttleClick {
            del()
            dismiss()
        }
        mDataBind.cancel.throttleClick { dismiss() }
    }

    override fun initView(root: View) {
        initClicks()
    }
}
