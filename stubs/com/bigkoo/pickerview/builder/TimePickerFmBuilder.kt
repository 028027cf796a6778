// Part of the PickerView stand-in (see com/bigkoo/pickerview/PickerView.kt): builder of TimePickerFm.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerFm
import java.util.Calendar

class TimePickerFmBuilder(internal val context: Context, internal val listener: OnTimeSelectListener) {
    /** Shown columns: year, month, day, hour, minute, second. */
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var date: Calendar? = null
    internal var start: Calendar? = null
    internal var end: Calendar? = null
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var textSize = 0
    internal var labels: Array<out String?> = arrayOf("年", "月", "日", "时", "分", "秒")

    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setDate(date: Calendar?) = apply { this.date = date }
    fun setRangeDate(start: Calendar?, end: Calendar?) = apply { this.start = start; this.end = end }
    fun setLayoutRes(@LayoutRes res: Int, listener: CustomListener?) = apply { layoutRes = res; customListener = listener }
    fun setContentTextSize(size: Int) = apply { textSize = size }
    fun setLabel(vararg labels: String?) = apply { this.labels = labels }
    // The NumberPicker wheels of this stand-in draw one colour, no gradient and their own divider at their own
    // spacing, and always show in a dialog fragment: these settings change nothing.
    fun setTextColorOut(color: Int) = this
    fun setAlphaGradient(gradient: Boolean) = this
    fun setDividerColor(color: Int) = this
    fun setLineSpacingMultiplier(multiplier: Float) = this
    fun setDecorView(view: ViewGroup?) = this

    fun build() = TimePickerFm(this)
}
