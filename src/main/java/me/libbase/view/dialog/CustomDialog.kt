/*
 * Base dialog fragment that inflates a subclass-supplied layout through data binding, passes the
 * root view to the subclass, and then sizes and positions the window when it starts. onAttach
 * stores the host context and activity, onCreate applies the dialog style, onCreateView inflates
 * the layout and calls initView, and onStart sets width, gravity and background. Subclasses supply
 * the layout through layoutId or getLayoutId and may override dialogWidth and isBottomStyle.
 */
package me.libbase.view.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import common.DimenUtils
import common.ScreenUtils
import com.blankj.utilcode.util.KeyboardUtils
import me.libbase.R

abstract class CustomDialog<DB : ViewDataBinding> : AppCompatDialogFragment() {

    lateinit var dataBinding: DB
    val mDataBind: DB get() = dataBinding
    var hostActivity: Activity? = null
    var hostContext: Context? = null
    val mContext: Context? get() = hostContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        hostActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
    }

    /**
     * 是否使用数据绑定
     */
    val isDataBound: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View
        if (isDataBound) {
            // getLayoutId falls back to layoutId, which returns 0, so a subclass must override one
            // of them with a real layout resource.
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // With the fragment as lifecycle owner, LiveData bound in the layout updates the views
            // while the fragment is active.
            dataBinding.lifecycleOwner = this
            root = dataBinding.root
        } else {
            root = inflater.inflate(getLayoutId(), container, false)
        }
        // dataBinding is assigned before this call, so subclasses can use it inside initView.
        initView(root)
        return root
    }

    /**
     * 获取界面的宽度
     */
    open val dialogWidth: Int
        get() {
            val dialog = dialog
            val window = dialog?.window
            val dialogWidth: Int? =
                if (dialog != null && window != null) { // 获取该Activity所在的屏幕的大小
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val rect = window.windowManager.currentWindowMetrics
                        (rect.bounds.width() * 0.8).toInt()
                    } else {
                        val display = window.windowManager.defaultDisplay
                        (display.width * 0.8).toInt()
                    }
                } else null
            return dialogWidth ?: (ScreenUtils.getScreenWidth() - DimenUtils.dp2px(32f))
        }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val windowParams = window!!.attributes
        if (isBottomStyle) {
            windowParams.gravity = Gravity.BOTTOM
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        // The default dialogWidth is positive, so it replaces the MATCH_PARENT width set for
        // bottom style unless a subclass returns 0 or less.
        if (dialogWidth > 0) {
            windowParams.width = dialogWidth
        }
        window.attributes = windowParams
        // A fully transparent background removes the default window frame, so only the layout's
        // own drawing shows.
        val drawable = ColorDrawable(0x00000000)
        window.setBackgroundDrawable(drawable)
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    open val isBottomStyle: Boolean
        get() = false

    /**
     * 获取布局文件 id
     *
     * @return 布局文件
     */
    open fun getLayoutId(): Int = layoutId()

    open fun layoutId(): Int = 0

    /**
     * 初始化界面
     *
     * @param root 根view
     */
    abstract fun initView(root: View)
}
