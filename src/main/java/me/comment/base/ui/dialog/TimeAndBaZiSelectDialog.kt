/*
 * Builds an edit dialog for one dated event. The owner object holds the activity, the current year
 * and note, the result LiveData and an optional delete listener. Its nested DialogFragment builds
 * a two-field form from these values. Callers set the delete listener, call createDialog and show
 * the returned fragment themselves.
 */
package me.comment.base.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/**
 * One dated event of the owner's list: its year (or date) and what happened. 确定 posts (year, note) to result,
 * 删除 calls the delete listener.
 */
class TimeAndBaZiSelectDialog(
    private val activity: Activity,
    private val result: MutableLiveData<Pair<String, String>>,
    private val year: String,
    private val note: String,
) {
    private var onDelete: (() -> Unit)? = null

    fun setOnDeleteListener(listener: () -> Unit) {
        onDelete = listener
    }

    /**
     * The fragment keeps a reference to this owner and reads onDelete only when the button is
     * pressed, so a listener set after this call still takes effect.
     */
    fun createDialog(): DialogFragment? = Fragment(this)

    class Fragment(private val owner: TimeAndBaZiSelectDialog? = null) : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // A fragment recreated through the no-argument constructor has no owner. It then
            // returns a plain dialog and dismisses itself instead of showing an empty form.
            val o = owner ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
            val yearEt = EditText(o.activity).apply {
                hint = "年份"; inputType = InputType.TYPE_CLASS_NUMBER; setText(o.year)
            }
            val noteEt = EditText(o.activity).apply { hint = "事件"; setText(o.note) }
            val form = LinearLayout(o.activity).apply {
                orientation = LinearLayout.VERTICAL
                addView(yearEt)
                addView(noteEt)
            }
            return AlertDialog.Builder(o.activity).setView(form)
                .setPositiveButton("确定") { _, _ -> o.result.value = Pair(yearEt.text.toString(), noteEt.text.toString()) }
                .setNeutralButton("删除") { _, _ -> o.onDelete?.invoke() }
                .setNegativeButton("取消", null)
                .create()
        }
    }
}
