/*
 * Shows one saved image passed in through the intent extras "url" and "id", and lets the user
 * delete it. The right toolbar icon is turned into a delete button, and tapping it sends itemId in
 * a one-element list to deleteImageList. When deleteResult then emits a non-null value, a toast is
 * shown and the activity closes.
 */
package cn.bmob.tools.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import common.ImageLoadOptions
import common.ViewStateBindings
import common.setDebouncedClickListener
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.ActivityFurnitureDetailBinding
import com.blankj.utilcode.util.ToastUtils
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import me.libbase.ext.dpToPx

class FurnitureDetailActivity : BaseActivity<VM, ActivityFurnitureDetailBinding>() {
    /**
     * Falls back to 0 when the "id" extra is missing, and that 0 is what a delete request would
     * then send.
     */
    var itemId: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        itemId = intent.getIntExtra("id", 0)
        // Loads the url with default ImageLoadOptions and null for the third argument.
        ViewStateBindings.loadImage(mDBing.imageView24, url, null, ImageLoadOptions())
        with(mDBing.title) {
            titleLayout.setBackgroundColor(Color.TRANSPARENT)
            with(toolbarRight) {
                setImageResource(R.mipmap.ic_del)
                visibility = View.VISIBLE
                val params = layoutParams as RelativeLayout.LayoutParams
                params.marginEnd = 20f.dpToPx()
                // Lets the delete icon show a pressed state.
                ViewStateBindings.setPressable(this, true)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.deleteResult.observe(this) {
            // A null result is ignored, so the screen stays open.
            if (it != null) {
                ToastUtils.showShort(com.pridatec.base.R.string.del)
                finish()
            }
        }
    }

    override fun event() {
        super.event()
        mDBing.title.toolbarRight.setDebouncedClickListener {
            // The debounced listener limits repeated taps from sending duplicate delete requests.
            viewModel.deleteImageList(arrayListOf(itemId))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_furniture_detail
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColor(this, "#00000000", mDBing.title.titleLayout)
    }
}
