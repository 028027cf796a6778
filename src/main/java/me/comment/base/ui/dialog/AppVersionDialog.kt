/*
 * Shows an update prompt built from a VersionBean, filling in version text and release notes when
 * the view is initialised. Dismiss closes it; confirm opens the bean's link in a browser when the
 * link is non-null, then closes.
 */
package me.comment.base.ui.dialog

import android.view.View
import com.pridatec.base.R
import com.pridatec.base.databinding.DialogAppversionBinding
import common.clickWithTrigger
import me.comment.base.data.VersionBean
import me.comment.base.utils.openUrlInBrowser
import me.libbase.view.dialog.CustomDialog

class AppVersionDialog(val versionBean: VersionBean) :
    CustomDialog<DialogAppversionBinding>() {

    fun setupViews() {
        mDataBind.tvVersion.text = "有可用的更新版本" + versionBean.version

        mDataBind.tvContent.text = versionBean.content

        mDataBind.tvNo.clickWithTrigger {
            dismiss()
        }
        mDataBind.tvGo.clickWithTrigger {
            versionBean.link?.let { openUrlInBrowser(it) }
            dismiss()
        }
    }

    override fun initView(v: View) {
        setupViews()
    }

    override fun getLayoutId(): Int = R.layout.dialog_appversion
}
