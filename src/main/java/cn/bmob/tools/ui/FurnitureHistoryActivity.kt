/*
 * Shows a paged three-column grid of saved images, where tapping an item opens a detail screen,
 * and lets the user switch to a selection mode to delete several items at once. The toolbar button
 * switches modes. Selection mode sets each model's show flag and reveals the header check box and
 * delete button, and the adapter's check callback keeps the header box in step with the items.
 * Refresh and load-more ask the view model for pages, and observers of its page and delete results
 * fill or reset the list.
 */
package cn.bmob.tools.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import utils.ContextUtils
import utils.setDebouncedClick
import utils.setEnabledState
import common.setVisible
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.data.CheckModel
import cn.bmob.tools.databinding.ActivityFurnitureHistoryBinding
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import me.libbase.ext.dpToPx

class FurnitureHistoryActivity : BaseActivity<VM, ActivityFurnitureHistoryBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_furniture_history

    override fun initView(savedInstanceState: Bundle?) {

        mDBing.rv.grid(3).setup {
            addType<CheckModel>(R.layout.item_furniture_history)
            onClick(R.id.item) {
                // Taps open the detail screen only while the header check box is hidden, that is,
                // outside selection mode.
                if (mDBing.checkBox.isVisible.not()) {
                    val intent = Intent(this@FurnitureHistoryActivity, FurnitureDetailActivity::class.java)
                    intent.putExtra("url", getModel<CheckModel>(layoutPosition).imageUrl)
                    intent.putExtra("id", getModel<CheckModel>(layoutPosition).id)
                    startActivity(intent)
                }

            }
            onClick(R.id.ivSwitch) {
                var checked = getModel<CheckModel>().checked
                // Going through setChecked lets the adapter record the state and call the
                // onChecked block below.
                setChecked(layoutPosition, !checked)

            }
            onChecked { position, checked, allChecked ->
                val model = getModel<CheckModel>(position)
                model.checked = checked
                model.notifyChange()

                // The header check box is ticked only when every item is checked
                var everyChecked = true
                (models as List<CheckModel>).forEach {
                    if (!it.checked) {
                        everyChecked = false
                    }
                }
                mDBing.checkBox.isChecked = everyChecked
            }
        }

        val title = mDBing.title
        title.titleLayout.setBackgroundColor(Color.TRANSPARENT)
        title.tvToolbarRight.setNormalMode()

        // A refresh always asks for page 1, while load-more passes the page layout's own index.
        mDBing.page.onRefresh {
            viewModel.loadFloorPlanImages(1)
        }
        mDBing.page.onLoadMore {
            viewModel.loadFloorPlanImages(index)
        }
    }


    override fun createObserver() {
        viewModel.floorPlanPage.observe(this) { response ->
            mDBing.page.finish()
            val list = response.first?.list
            if (list != null) {
                // For example, pageNum 2 of pages 3 gives true, so load-more stays on, and on page
                // 3 of 3 it is false, which ends paging.
                val hasMore = response.first?.pageNum!! < response.first?.pages!!
                if (response.first?.isFirstPage == true) {

                    val data = arrayListOf<CheckModel>()
                    data.addAll(list)
                    // Clearing the models before the first page replaces the old list instead of
                    // appending to it.
                    mDBing.rv.models = null
                    mDBing.page.addData(data) { hasMore }
                } else {
                    mDBing.page.addData(list) { hasMore }

                }


            }
        }
        viewModel.deleteResult.observe(this) {
            it?.let {
                ToastUtils.showShort(com.pridatec.base.R.string.del)
                // After a deletion the list is emptied and reloaded from page 1.
                mDBing.rv.models = null
                mDBing.page.refresh()
            }
        }
    }

    override fun event() {
        super.event()
        val tvToolbarRight = mDBing.title.tvToolbarRight
        // The toolbar button switches between selection mode and normal mode
        tvToolbarRight.setDebouncedClick {
            // The current mode is read from the button text: selection mode sets this text and
            // normal mode blanks it.
            if (tvToolbarRight.text.toString() == "取消") {
                tvToolbarRight.setNormalMode()
            } else {
                tvToolbarRight.setSelectMode()
            }
        }
        mDBing.checkBox.setOnClickListener {
            // The header box pushes its new state to every item, and each change comes back
            // through onChecked.
            mDBing.rv.bindingAdapter.checkedAll(mDBing.checkBox.isChecked)
        }
        mDBing.del.setDebouncedClick {
            val checkedCount = mDBing.rv.bindingAdapter.checkedCount
            // With nothing checked, a toast is shown and no request is sent.
            if (checkedCount <= 0) {
                ToastUtils.showShort("请至少选择一个")
                return@setDebouncedClick
            }
            val ids = mutableListOf<Int>()
            // Ids come from the models' own checked flags, not from the adapter's count.
            mDBing.rv.models?.forEach {
                it as CheckModel
                if (it.checked) {
                    ids.add(it.id!!)
                }
            }
            viewModel.deleteImageList(ids)
            // Normal mode returns as soon as the request is sent, and the list reloads when the
            // delete result arrives.
            mDBing.title.tvToolbarRight.setNormalMode()

        }

    }


    override fun onStart() {
        super.onStart()
        setStatusBarColor(this, "#00000000", mDBing.title.titleLayout)
    }

    override fun onResume() {
        super.onResume()
        // Page 1 is reloaded every time the screen returns to the foreground.
        mDBing.page.refresh()
    }

    /**
     * Unticks the header box, marks every item as shown and unchecked, and assigns the list again
     * so the grid rebinds.
     */
    private fun TextView.setSelectMode() {
        setCompoundDrawables(null, null, null, null)
        text = "取消"
        mDBing.checkBox.setVisible(true)
        mDBing.checkBox.isChecked = false
        mDBing.del.setVisible(true)
        val models = mDBing.rv.models as ArrayList<CheckModel>?
        models?.forEach { model ->
            model.show = true
            model.checked = false
        }
        mDBing.rv.models = models

    }

    private fun TextView.setNormalMode() {
        val rightDrawable = ContextUtils.getDrawable(R.mipmap.ic_del)
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size.
        rightDrawable?.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        setCompoundDrawables(null, null, rightDrawable, null)
        text = ""
        (layoutParams as RelativeLayout.LayoutParams).marginEnd = dpToPx(20f)
        setEnabledState(true)
        mDBing.checkBox.setVisible(false)
        mDBing.del.setVisible(false)
        // initView calls this before any data has loaded, so with no items only the toolbar and
        // buttons are reset.
        if (mDBing.rv.models.isNullOrEmpty()) return
        val models = mDBing.rv.models as ArrayList<CheckModel>
        models.forEach { it.show = false }
        mDBing.rv.models = models

    }


}
