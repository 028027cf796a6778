/*
 * Centered tip dialog offering a VIP upgrade. The VIP button runs the caller's openVip callback
 * and then closes the dialog, while the cancel icon only closes it. Both handlers are attached in
 * initView.
 */
package cn.bmob.paipan.ui.dialog

import android.view.View
import cn.bmob.paipan.R
import cn.bmob.paipan.databinding.DialogHepanTipsBinding
import common.throttleClick
import me.libbase.view.dialog.CustomDialog

class HePanTipsDialog(val openVip: () -> Unit) : CustomDialog<DialogHepanTipsBinding>() {
    override fun layoutId() = R.layout.dialog_hepan_tips
    override val dialogWidth = 0
    override val isBottomStyle = false

    fun initClicks() = mDataBind.run {
        tv2Vip.throttleClick {
            openVip()
            dismiss()
        }
        ivCancel.throttleClick { dismiss() }
    }

    override fun initView(root: View) {
        initClicks()
    }
}
