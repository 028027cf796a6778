/*
 * Bottom sheet offering camera capture, gallery pick or cancel, and each choice dismisses the
 * dialog. The host must assign cameraLauncher and imageLauncher before a choice is tapped. The
 * dialog only launches them, so results arrive wherever those launchers were registered. For
 * capture, createPhotoUri prepares a fixed file in the external cache, and photoPath and photoUri
 * keep its location so the image can be read once the camera returns.
 */
package me.comment.base.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.pridatec.base.R
import com.pridatec.base.databinding.FragmentShotPhotoBinding
import common.PermissionHelper
import common.onClick
import java.io.File
import me.libbase.base.appContext
import me.libbase.view.dialog.CustomDialog

class ShotOrPhotoDialog: CustomDialog<FragmentShotPhotoBinding>() {

    /**
     * Both are set by createPhotoUri just before each camera launch and stay null until the first
     * capture attempt.
     */
    var photoPath: String? = null
    var photoUri: Uri? = null

    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var imageLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    override fun getLayoutId(): Int {
        return R.layout.fragment_shot_photo
    }

    override val isBottomStyle: Boolean
        get() = true

    override fun initView(view: View) {
        // A dialog shown with the tag "FeedbackActivity" offers only the gallery option.
        mDataBind.shot.visibility = if (tag.equals("FeedbackActivity")) View.GONE else View.VISIBLE
        initClicks()
    }

    override val dialogWidth: Int
        get() = 0

    private fun initClicks(){
        mDataBind.shot.onClick {
            //拍照
            PermissionHelper.checkPermissions(mContext!!, permissions, true, object : PermissionCallback {
                override fun onGranted(grantedList: List<String>?, allGranted: Boolean) {
                    if (allGranted) {
                        openCamera()
                    } else {
                        ToastUtils.showShort("permissions Denial")
                    }
                }
            })
            // dismiss is called without waiting for the permission result.
            dismiss()
        }

        mDataBind.photo.onClick {
            //从图库获取
            context?.let {
                // On API 33 and later the visual media picker is launched with no read-permission
                // check. Older versions ask for the permission first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openGallery()
                } else PermissionHelper.checkReadPermission(it) { granted ->
                    if (granted) {
                        openGallery()
                    } else {
                        ToastUtils.showShort("permissions Denial")
                    }
                }
            }

            dismiss()
        }

        mDataBind.cancel.onClick {
            //取消
            dismiss()
        }
    }

    private val permissions = listOf("android.permission.CAMERA")

    private fun openCamera() {
        try {
            photoUri = createPhotoUri()

            // 构造 ACTION_IMAGE_CAPTURE 意图
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

            // 启动相机应用
            cameraLauncher.launch(cameraIntent)
        } catch (e: Exception) {
            // Any exception in this block lands in this toast, including FileProvider rejecting
            // the authority or an unassigned cameraLauncher.
            ToastUtils.showShort("permissions Denial")
        }
    }
    private fun openGallery() {
        //从图库获取
        imageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun createPhotoUri(): Uri {
        // 创建一个文件用于保存相机拍摄的照片
        val photoFile = File(appContext.externalCacheDir, "output_image.jpg")

        // 删除已存在的旧文件
        try {
            // The same file name is reused, so the previous capture is removed and each new photo
            // replaces it.
            if (photoFile.exists()) {
                photoFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // 使用 FileProvider 获取文件的 URI
        val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the camera app is handed a content URI. The authority must match a
            // FileProvider declared for this package, or getUriForFile throws.
            FileProvider.getUriForFile(appContext, appContext.packageName + ".MyFileProvider", photoFile)
        } else {
            Uri.fromFile(photoFile)
        }
        photoPath = photoFile.path
        return photoUri
    }

}
