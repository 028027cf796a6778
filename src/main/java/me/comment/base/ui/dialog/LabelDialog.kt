/*
 * Bottom-style, full-width dialog that lists Relation models in a four-column grid and lets the
 * user pick one. The grid runs in single-choice mode. onChecked stores each model's checked flag
 * and restyles the visible cell, while onBind styles cells as they are bound. Confirm hands the
 * first checked model to selectListener and dismisses. When hasSelf is true, the entry named "自己"
 * is drawn grey and can never be confirmed.
 */
package me.comment.base.ui.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.pridatec.base.R
import com.pridatec.base.databinding.DialogLabelBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import common.clickWithTrigger
import me.comment.base.data.Relation
import me.libbase.view.dialog.CustomDialog

class LabelDialog(private val relations: ArrayList<Relation>, private val hasSelf: Boolean) :
    CustomDialog<DialogLabelBinding>() {
    /**
     * Both flags are read only in initView, so they must be set before the view is created to take
     * effect.
     */
    var touchOutsideCancelable = false
    var backCancelable = false

    override val isBottomStyle: Boolean get() = true

    override fun initView(v: View) {
        dialog?.setCanceledOnTouchOutside(touchOutsideCancelable)
        dialog?.setCancelable(backCancelable)
        initRecycler()
        mDataBind.ivCancel.clickWithTrigger {
            dismiss()
        }
        mDataBind.tvConfirm.clickWithTrigger {
            // Single mode keeps at most one model checked, so lists[0] is the choice; with none
            // checked the dialog stays open.
            val lists = mDataBind.recyclerView.bindingAdapter.getCheckedModels<Relation>()
            if (lists.isEmpty()) {
                return@clickWithTrigger
            }
            // A tap can still check the self entry, because onChecked records the flag before
            // skipping it, so the refusal is made here.
            if (hasSelf && lists[0].name == "自己") {
                return@clickWithTrigger
            }
            selectListener?.invoke(lists[0])
            dismiss()

        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_label

    /**
     * -1 equals MATCH_PARENT.
     */
    override val dialogWidth: Int get() = -1

    var selectListener: ((Relation) -> Unit)? = null

    fun initRecycler() {
        // Four columns: ten relations fill rows of 4, 4 and 2.
        mDataBind.recyclerView.grid(4)
            .setup {
                singleMode = true
                onBind {
                    // Tested first so the self entry keeps its grey look even when its checked
                    // flag is true.
                    if (hasSelf && getModel<Relation>().name == "自己") {
                        findView<TextView>(R.id.tv).setTextColor(Color.parseColor("#999999"))
                        findView<LinearLayoutCompat>(R.id.layout).setBackgroundResource(R.drawable.label_bg_btn_deep_gray)
                        return@onBind
                    }
                    if (getModel<Relation>().checked) {
                        findView<TextView>(R.id.tv).setTextColor(Color.WHITE)
                        findView<LinearLayoutCompat>(R.id.layout).setBackgroundResource(R.drawable.label_bg_btn_blue)
                    } else {
                        findView<TextView>(R.id.tv).setTextColor(Color.parseColor("#333333"))
                        findView<LinearLayoutCompat>(R.id.layout).setBackgroundResource(R.drawable.label_bg_btn_gray)
                    }
                }
                onClick(R.id.layout) {
                    // Flips the tapped model's state; the adapter then reports each change through
                    // onChecked.
                    val list = getModel<Any?>() as Relation
                    val checked = list.checked
                    setChecked(modelPosition, !checked)
                }
                onChecked { position, checked, isAll ->
                    val data = getModel<Relation>(position)
                    data.checked = checked
                    if (hasSelf && (data).name == "自己") {
                        return@onChecked
                    }
                    if (data.checked) {
                        // Styles only cells that are laid out; an off-screen position yields null
                        // and is skipped, and its look comes from onBind when it is bound again.
                        mDataBind.recyclerView.layoutManager?.findViewByPosition(position)
                            ?.findViewById<TextView>(R.id.tv)
                            ?.setTextColor(Color.WHITE)
                        mDataBind.recyclerView.layoutManager?.findViewByPosition(position)
                            ?.findViewById<LinearLayoutCompat>(R.id.layout)
                            ?.setBackgroundResource(R.drawable.label_bg_btn_blue)
                    } else {
                        mDataBind.recyclerView.layoutManager?.findViewByPosition(position)
                            ?.findViewById<TextView>(R.id.tv)
                            ?.setTextColor(Color.parseColor("#333333"))
                        mDataBind.recyclerView.layoutManager?.findViewByPosition(position)
                            ?.findViewById<LinearLayoutCompat>(R.id.layout)
                            ?.setBackgroundResource(R.drawable.label_bg_btn_gray)
                    }
                    data.notifyChange()
                }
                addType<Relation>(R.layout.item_label)
            }
            .models = relations
    }
}
