/*
 * Congratulates the user on a new membership by filling the plan name and expiry into fixed
 * sentences, with one confirm button.
 */
package cn.bmob.me.ui.dialog

import android.view.View
import cn.bmob.me.R
import cn.bmob.me.databinding.DialogOpenVipBinding
import common.clickNoRepeat
import me.libbase.view.dialog.CustomDialog

/**
 * Shown after a paid VIP order: the plan bought ([memberType]) and the new expiry ([expireText]).
 */
class OpenVipDialog(private val memberType: String, private val expireText: String) :
    CustomDialog<DialogOpenVipBinding>() {

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun initView(v: View) {
        mDataBind.titleText.text = "恭喜您开通$memberType"
        mDataBind.priceText.text = "会员有效期至$expireText"
        // invoke() returns Unit, never null, so the elvis fires only when no listener is set. In
        // that case the button dismisses the dialog; otherwise the listener alone decides what
        // happens.
        mDataBind.openVipButton.clickNoRepeat { onConfirm?.invoke() ?: dismiss() }
    }

    override fun getLayoutId(): Int = R.layout.dialog_open_vip
}
