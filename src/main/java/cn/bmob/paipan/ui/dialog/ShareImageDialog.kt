/*
 * Builds one image from a screen and offers three share targets in a bottom sheet. initView merges
 * topView and dt into a single bitmap, scales it, shows a preview, and stores it in bitmap. It
 * then fills a four-column grid whose rows 0, 1 and 2 map to WeChat friends, Moments and the
 * system chooser in shareTo. Every shareTo path ends in dismiss, which also fires the optional
 * onDismiss hook.
 */
package cn.bmob.paipan.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.share.wechat.WeChatShareHelper
import cn.bmob.paipan.R
import cn.bmob.paipan.databinding.DialogShareImageBinding
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import common.BitmapMerger
import common.BitmapUtils
import common.WxShareState
import common.throttleClick
import me.comment.base.data.ShareModel
import me.libbase.view.dialog.CustomDialog

class ShareImageDialog(val topView: NestedScrollView, val dt: ConstraintLayout) :
    CustomDialog<DialogShareImageBinding>() {
    override fun layoutId() = R.layout.dialog_share_image
    override val dialogWidth = 0
    override val isBottomStyle = true

    /**
     * Stays null until initView stores the scaled screenshot, and shareTo reads it from there.
     */
    var bitmap: Bitmap? = null
    fun initRecyclerView() {
        mDataBind.rvShare.grid(4).setup {
            addType<ShareModel>(com.pridatec.base.R.layout.item_share)
            onBind {
                // modelPosition indexes the list assigned to models below, so every row casts to
                // ShareModel.
                val model = models?.get(modelPosition) as ShareModel
                itemView.findViewById<TextView>(R.id.tv)?.text = model.name
                itemView.findViewById<ImageView>(com.pridatec.base.R.id.iv)?.setImageResource(model.drawable)
            }
            // The row index is passed to shareTo, so the list order below must match its branches.
            onClick(R.id.ll) {
                shareTo(modelPosition)
            }
        }.models = listOf(
            ShareModel(com.pridatec.base.R.drawable.share_1, "微信好友"),
            ShareModel(com.pridatec.base.R.drawable.share_2, "朋友圈"),
            ShareModel(com.pridatec.base.R.drawable.share_4, "更多"),
        )
    }

    private fun shareTo(index: Int) {
        when (index) {
            0 -> {
                // Friends and Moments differ only in the second argument, 0 versus 1, and both
                // reset the state to 0 first.
                WxShareState.state = 0
                WeChatShareHelper.shareBitmap(bitmap, 0, "", context as Activity?)
            }

            1 -> {
                WxShareState.state = 0
                WeChatShareHelper.shareBitmap(bitmap, 1, "", context as Activity?)
            }

            2 -> {
                bitmap?.apply {
                    shareBitmap(this)
                } ?: run {
                    ToastUtils.showShort("截图失败")
                }
            }
        }
        dismiss()
    }

    fun shareBitmap(bitmap: Bitmap) {
        // 保存到相册并弹出分享界面
        val uri = Uri.parse(MediaStore.Images.Media.insertImage(activity?.contentResolver, bitmap, null, null) ?: return ToastUtils.showShort("保存失败"))
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        startActivity(Intent.createChooser(intent, "分享"))
    }

    var onDismiss: (() -> Unit)? = null
    /**
     * super runs first, so the hook fires after closing, whether closing came from cancel or from
     * a share.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
    }

    fun initClicks() {
        mDataBind.Cancel.throttleClick { dismiss() }
    }

    /**
     * Runs before initRecyclerView, so bitmap is ready before any share row can be tapped.
     */
    override fun initView(root: View) {
        // 将上下两部分拼接成一张截图并缩放
        val screenshot = BitmapMerger.mergeBitmapTopBottomByScrollView(topView, dt)
        bitmap = BitmapUtils.scale(screenshot, 500.0)
        mDataBind.ivPreview.setImageBitmap(bitmap)

        initRecyclerView()
        initClicks()
    }
}
