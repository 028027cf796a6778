/*
 * A dialog that binds whatever ShenShaBean is put into its LiveData.
 */
package cn.bmob.paipan.ui.dialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.bmob.paipan.R
import cn.bmob.paipan.data.ShenShaBean
import cn.bmob.paipan.databinding.DialogShenShaBinding
import me.libbase.view.dialog.CustomDialog

/** Shows the explanation of a tapped shen-sha name. */
class ShenShaDialog : CustomDialog<DialogShenShaBinding>() {
    private val data = MutableLiveData<ShenShaBean?>()

    /**
     * Callers set or post the bean here; the dialog shows each new value.
     */
    fun getData(): MutableLiveData<ShenShaBean?> = data

    override fun layoutId() = R.layout.dialog_shen_sha

    override fun initView(root: View) {
        // Observed with the dialog as owner; a null value binds null.
        data.observe(this) { mDataBind.bean = it }
    }
}
