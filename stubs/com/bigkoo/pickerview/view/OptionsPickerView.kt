// Part of the PickerView stand-in (see com/bigkoo/pickerview/PickerView.kt): one to three linked wheels; the
// second column lists the children of the first's pick, the third those of the second's.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.itemText
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.newWheel
import com.bigkoo.pickerview.setItems

class OptionsPickerView<T> internal constructor(private val b: OptionsPickerBuilder) {
    private var items1: List<T>? = null
    private var items2: List<List<T>?>? = null
    private var items3: List<List<List<T>?>?>? = null
    private val wheels: List<NumberPicker> = List(3) { newWheel(b.context, b.textSize, b.cyclic[it]) }
    private var dismissListener: OnDismissListener? = null
    private var dialog: Dialog? = null
    /** The whole picker: the custom (or a plain submit/cancel) bar above the row of wheels. */
    val rootView: ViewGroup = LinearLayout(b.context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(-1)
        if (b.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(b.layoutRes, this, false)
            addView(custom)
            b.customListener?.customLayout(custom)
        } else {
            addView(LinearLayout(context).apply {
                addView(TextView(context).apply { text = b.cancelText; setPadding(40, 30, 40, 30); setOnClickListener { dismiss() } })
                addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
                addView(TextView(context).apply {
                    text = b.submitText; setPadding(40, 30, 40, 30)
                    setOnClickListener { returnData(); dismiss() }
                })
            })
        }
        addView(LinearLayout(context).apply { wheels.forEach { addView(it) } })
    }

    init {
        wheels[0].setOnValueChangedListener { _, _, _ -> relink(1) }
        wheels[1].setOnValueChangedListener { _, _, _ -> relink(2) }
    }

    private fun relink(from: Int) {
        val i = wheels[0].value
        if (from <= 1) wheels[1].setItems(items2?.getOrNull(i).orEmpty().map(::itemText))
        wheels[2].setItems(items3?.getOrNull(i)?.getOrNull(wheels[1].value).orEmpty().map(::itemText))
    }

    fun setPicker(options1: List<T>?) = setPicker(options1, null, null)

    fun setPicker(options1: List<T>?, options2: List<List<T>?>?, options3: List<List<List<T>?>?>?) {
        items1 = options1; items2 = options2; items3 = options3
        wheels[0].setItems(options1.orEmpty().map(::itemText))
        relink(1)
    }

    /** Hands the current positions to the builder's listener. */
    fun returnData() {
        b.listener.onOptionsSelect(wheels[0].value, wheels[1].value, wheels[2].value, rootView)
    }

    fun setOnDismissListener(listener: OnDismissListener?) = apply { dismissListener = listener }

    private fun isShowing() = dialog?.isShowing == true || rootView.parent != null

    fun show() {
        if (isShowing()) return
        if (b.isDialog) {
            dialog = Dialog(b.context).apply {
                setContentView(rootView)
                window?.setGravity(Gravity.BOTTOM)
                setOnDismissListener { (rootView.parent as? ViewGroup)?.removeView(rootView); dismissListener?.onDismiss(this@OptionsPickerView) }
                show()
            }
        } else {
            // Unlike the library, the fallback is the activity's content frame; the library falls
            // back to the window's decor view.
            val decor = b.decorView ?: (b.context as Activity).findViewById(android.R.id.content)
            decor.addView(rootView, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        }
    }

    /**
     * Removal is immediate and the dismiss listener runs synchronously. The library's
     * BasePickerView first plays an out-animation and removes the view in a posted task.
     */
    fun dismiss() {
        val d = dialog
        if (d != null) { dialog = null; d.dismiss(); return }
        (rootView.parent as? ViewGroup)?.let { it.removeView(rootView); dismissListener?.onDismiss(this) }
    }
}
