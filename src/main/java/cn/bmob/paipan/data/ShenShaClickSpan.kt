/*
 * A clickable span over one spirit-star name that forwards clicks to the VM, ignoring repeats
 * within 600 ms through a shared last-click time.
 */
package cn.bmob.paipan.data

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import common.getLastClickTime
import common.setLastClickTime

import cn.bmob.paipan.VM

class ShenShaClickSpan(private val vm: VM?, private val bean: GodEvilBean?) : ClickableSpan() {

    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()
        // 600 毫秒内的重复点击不处理
        if (getLastClickTime() != 0L && curTime - getLastClickTime() < 600) return
        setLastClickTime(curTime)
        // With a null vm the click does nothing, but the click time is still recorded.
        vm?.clickGodEvil(bean!!)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so the text keeps its normal look
    }
}
