/*
 * Confirms deletion of one record: OK asks the view model to delete, and the view model's message
 * stream decides the outcome, showing a success or error toast and closing the dialog either way.
 */
package cn.bmob.dangan.ui.dialog

import android.view.View
import common.throttleClick
import cn.bmob.dangan.VM
import cn.bmob.dangan.databinding.FragmentHintBinding
import com.blankj.utilcode.util.ToastUtils
import me.libbase.view.dialog.CustomDialog

class RecordDelTipDialog(
    val vm: VM,
    val modelPosition: Int
) : CustomDialog<FragmentHintBinding>() {

    override fun getLayoutId(): Int {
        return cn.bmob.dangan.R.layout.fragment_hint
    }

    fun bindEvents() {
        // Throws if the dialog was shown without a tag.
        mDataBind.ok.throttleClick {
            // The dialog's tag holds the key of the record to delete
            vm.deleteRecord(tag!!)
        }

        mDataBind.cancel.throttleClick {
            dismiss()
        }

        vm.getMessage().observe(this) {
            // Null messages are ignored, so the dialog stays open until a non-null result arrives.
            if (it != null) {
                // A result of "null" means the delete went through
                if (it == "null") {
                    ToastUtils.showShort(com.pridatec.base.R.string.del)
                    vm.getResultCode().value = modelPosition
                } else {
                    ToastUtils.showShort(com.pridatec.base.R.string.del_error)
                }
                dismiss()
            }
        }
    }

    override fun initView(view: View) {
        bindEvents()
    }
}
