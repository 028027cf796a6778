// Part of the PickerView stand-in (see com/bigkoo/pickerview/PickerView.kt): the dialog fragment that shows a
// TimePickerFm at the bottom of the screen.
package com.bigkoo.pickerview.view.TimeFm

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.view.TimePickerFm

class TimeSelectDialogFm : DialogFragment() {
    internal var picker: TimePickerFm? = null
    private val onReady = ArrayList<() -> Unit>()

    /** Runs [block] once the picker's view is built (at once if it is). */
    fun doOnReady(block: () -> Unit) {
        if (view != null) block() else onReady.add(block)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        picker?.createView(inflater, container) ?: null.also { dismissAllowingStateLoss() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReady.toList().also { onReady.clear() }.forEach { it() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
