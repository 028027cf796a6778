/*
 * Lets the user load a room photo from the camera or gallery, shows it, then captures the arranged
 * layout as a bitmap and uploads it through the view model. initView styles the title bar and
 * calls initDialog, which registers two result launchers and hands them to the shared
 * ShotOrPhotoDialog. Results from either launcher come back to loadSelectedImage, which resolves a
 * file path, compresses the file, shows it in ivRoom and reveals the save button and bottom bar.
 * event wires the clicks, createObserver reacts to the upload result, and onNewIntent reloads an
 * image chosen from history.
 */
package cn.bmob.tools.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import common.BitmapSaver
import common.ImageFileHelper
import common.RequestOptionsFactory
import common.ViewStateBindings
import common.setDebouncedClickListener
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.ActivityFurnitureArrangementBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import me.comment.base.ui.dialog.ShotOrPhotoDialog
import me.comment.base.utils.getFilePathFromUri
import me.comment.base.utils.setLoginRequiredClickListener
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import me.libbase.ext.dpToPx
import java.io.File
import java.io.InputStream

@Route(path = "/tools/FurnitureArrangementActivity")
class FurnitureArrangementActivity : BaseActivity<VM, ActivityFurnitureArrangementBinding>() {

    /**
     * Set only in initDialog, so initDialog must run before any click listener or launcher
     * callback reads it.
     */
    private lateinit var shotOrPhotoDialog: ShotOrPhotoDialog
    /**
     * Path of the most recently loaded image, written by loadSelectedImage and then passed to the
     * compressor.
     */
    private var photoPath: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        with(mDBing.includeTitle) {
            titleLayout.setBackgroundColor(Color.TRANSPARENT)
            with(toolbarRight) {
                setImageResource(com.pridatec.base.R.mipmap.ic_history)
                visibility = View.VISIBLE
                val params =
                    layoutParams as RelativeLayout.LayoutParams
                // Moves the history icon 20dp in from the end edge.
                params.marginEnd = 20f.dpToPx()
            }
        }
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launchers are created here in initView.
        initDialog()
    }

    fun initDialog() {
        shotOrPhotoDialog = ShotOrPhotoDialog()
        val photoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The camera result carries no image URI here, so the URI the dialog prepared
                    // for the shot is read back instead, with fromCamera set to true.
                    loadSelectedImage(shotOrPhotoDialog.photoUri, true)
                }
            }
        shotOrPhotoDialog.cameraLauncher = photoLauncher
        // PickVisualMedia returns a null URI when the user cancels, and loadSelectedImage then
        // does nothing because of its let.
        val pickMediaLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
                loadSelectedImage(imageUri, false);
            }
        shotOrPhotoDialog.imageLauncher = pickMediaLauncher
    }


    fun loadSelectedImage(imageUri: Uri?, fromCamera: Boolean) {
        imageUri?.let {
            val inputStream: InputStream?
            if (fromCamera) {
                // If the dialog supplied a file path, the decoded camera bitmap is written to that
                // path; otherwise the path is derived from the URI.
                photoPath = shotOrPhotoDialog.photoPath
                if (photoPath != null) {
                    inputStream = contentResolver.openInputStream(it)
                    BitmapSaver.save(photoPath, BitmapFactory.decodeStream(inputStream))
                } else {
                    inputStream = contentResolver.openInputStream(it)
                    BitmapFactory.decodeStream(inputStream)
                    photoPath = getFilePathFromUri(it)
                }
                // Both camera branches open a stream and close it here, while the gallery branch
                // reads the file by path.
                inputStream?.close()
            } else {
                photoPath = getFilePathFromUri(it)
                BitmapFactory.decodeFile(photoPath)
            }
            // Whichever path was chosen is compressed, and the resulting file is loaded into
            // ivRoom.
            val saveFile = ImageFileHelper.compress(File(photoPath))
            Glide.with(this).load(saveFile).into(mDBing.ivRoom)
            // Once an image is shown, the add placeholder is hidden and the save button and bottom
            // bar appear.
            mDBing.ivAdd.visibility = View.GONE
            mDBing.save.visibility = View.VISIBLE
            mDBing.llbottom.visibility = View.VISIBLE
        }
    }

    override fun event() {
        // The bottom bar and the add placeholder both open the same dialog under the tag "spd",
        // and both require login.
        setLoginRequiredClickListener(mDBing.llbottom) {
            shotOrPhotoDialog.show(supportFragmentManager, "spd")
        }
        setLoginRequiredClickListener(mDBing.ivAdd) {
            shotOrPhotoDialog.show(supportFragmentManager, "spd")
        }
        mDBing.save.setDebouncedClickListener {
            // Captures laLayout, including anything placed on the photo, as a bitmap, writes it to
            // a file and uploads that file; the !! throws if the capture returns null.
            viewModel.uploadFloorPlanImage(ImageFileHelper.toFile(ViewStateBindings.captureBitmap(mDBing.laLayout)!!))
        }
        setLoginRequiredClickListener(mDBing.includeTitle.toolbarRight) {
            startActivity(Intent(this, FurnitureHistoryActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_furniture_arrangement
    }

    override fun createObserver() {
        // Any value emitted by uploadResult triggers the toast, and the value itself is not
        // inspected.
        viewModel.uploadResult.observe(this) {
            ToastUtils.showShort("保存成功")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents flagged as coming from history are handled; a url starting with c_eg_ is
        // treated as a drawable resource name, and anything else is loaded by Glide using options
        // built with 500.
        if (intent.getBooleanExtra("history", false)) {
            val url = intent.getStringExtra("url")
            if (url?.startsWith("c_eg_") == true) {
                val resourceId = resources.getIdentifier(url, "drawable", packageName)
                mDBing.ivRoom.setImageResource(resourceId)
            } else {
                Glide.with(this)
                    .load(url)
                    .apply(RequestOptionsFactory.getRequestOptions(500))
                    .into(mDBing.ivRoom)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every onStart so the transparent status bar survives returning to this
        // screen.
        setStatusBarColor(this, "#00000000", mDBing.includeTitle.titleLayout)
    }
}
