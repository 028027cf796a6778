// Part of the PickerView stand-in (see com/bigkoo/pickerview/PickerView.kt): builder of OptionsPickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(internal val context: Context, internal val listener: OnOptionsSelectListener) {
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var decorView: ViewGroup? = null
    internal var submitText = "确定"
    internal var cancelText = "取消"
    /**
     * Zero keeps the NumberPicker's own text size here, since newWheel scales only sizes above
     * zero; the library's default content size is 18.
     */
    internal var textSize = 0
    internal val cyclic = booleanArrayOf(false, false, false)
    internal var isDialog = false

    fun setLayoutRes(@LayoutRes res: Int, listener: CustomListener?) = apply { layoutRes = res; customListener = listener }
    fun setDecorView(view: ViewGroup?) = apply { decorView = view }
    fun setSubmitText(text: String) = apply { submitText = text }
    fun setCancelText(text: String) = apply { cancelText = text }
    fun setContentTextSize(size: Int) = apply { textSize = size }
    fun setCyclic(c1: Boolean, c2: Boolean, c3: Boolean) = apply { cyclic[0] = c1; cyclic[1] = c2; cyclic[2] = c3 }
    fun isDialog(dialog: Boolean) = apply { isDialog = dialog }
    /** The wheels of this stand-in carry no unit labels, so there is nothing to centre. */
    fun isCenterLabel(center: Boolean) = this

    fun <T> build() = OptionsPickerView<T>(this)
}
