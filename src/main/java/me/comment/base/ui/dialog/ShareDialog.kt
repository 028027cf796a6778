/*
 * Shows a bottom-sheet grid of four share targets. A tap is handled by its grid position: a chat
 * share, a clipboard copy or no action, and the dialog then closes. The link comes from the "link"
 * argument read in initView. If it is missing or empty when a tile is tapped, a fixed download URL
 * is used instead. shareBitmap works on its own: it saves a bitmap to the media store and opens
 * the system chooser to send it.
 */
package me.comment.base.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pridatec.base.R
import com.pridatec.base.databinding.DialogShareBinding
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import common.AnalyticsUtils
import common.WeChatUtil
import common.onClick
import me.comment.base.data.ShareModel
import me.comment.base.utils.copyToClipboard
import me.libbase.view.dialog.CustomDialog

class ShareDialog: CustomDialog<DialogShareBinding>() {

    /**
     * initView sets this from the fragment arguments, so any value assigned before the view is
     * created is overwritten, with null if no "link" argument exists.
     */
    var shareLink: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override val isBottomStyle: Boolean get() {
        return true
    }

    override fun initView(view: View) {
        shareLink = arguments?.getString("link")
        initRecyclerView()
        initCancelButton()
    }

    override val dialogWidth: Int get() {
        return 0
    }

    private fun initRecyclerView(){
        mDataBind.rvShare.grid(4).setup {
            addType<ShareModel>(R.layout.item_share)
            onBind {
                val model = models?.get(modelPosition) as ShareModel
                itemView.findViewById<TextView>(R.id.tv)?.text = model.name
                itemView.findViewById<ImageView>(R.id.iv)?.setImageResource(model.drawable)
            }
            // Positions follow the models list below: 0 and 1 share, 2 copies the link, and 3
            // matches no branch, so it only dismisses.
            onClick(R.id.ll) {
                val index = modelPosition
                shareItem(index)
            }
        }.models = mutableListOf(
            ShareModel(R.drawable.share_1,"微信好友"), ShareModel(R.drawable.share_2,"朋友圈"),
            ShareModel(R.drawable.share_3,"复制链接"), ShareModel(R.drawable.share_4,"更多"))
    }

    private fun shareItem(index: Int) {
       if (shareLink.isNullOrEmpty()) {
            // The fallback is written back into the field, so every later tap also sees a
            // non-empty link.
            shareLink = "https://app.example/download"
        }
        // 按列表顺序：微信好友、朋友圈、复制链接
        when (index) {
            0 -> {
                AnalyticsUtils.shareEvent(0)
                // This call matches the index 1 branch except for its second argument. The cast
                // assumes the dialog's context is an Activity.
                WeChatUtil.shareTextToWeChatSession(shareLink, 0, "", context as Activity?)
            }
            1 -> {
                AnalyticsUtils.shareEvent(1)
                WeChatUtil.shareTextToWeChatSession(shareLink, 1, "", context as Activity?)
            }
            2 -> shareLink?.let { copyToClipboard(context as Context, it) }
        }
        dismiss()
    }

    fun shareBitmap(bitmap: Bitmap) {
        // insertImage returns null when saving fails. The elvis then shows a toast and returns
        // from shareBitmap before any intent is built.
        val uri = Uri.parse(MediaStore.Images.Media.insertImage(mContext?.contentResolver, bitmap, null, null) ?: return ToastUtils.showShort("保存失败"))
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "分享"))
    }

    private fun initCancelButton() {
        mDataBind.Cancel.onClick {
            dismiss()
        }
    }

}
