/*
 * Shows one tab of a two-level estimate-type tree: a title list of second-level nodes, a content
 * list of their children, and a detail pane whose text is loaded for the selected child. The
 * "index" argument picks which top-level node from the view model's estimate-type data feeds the
 * title list. Checking a title fills the content list and selects its first child. Selecting a
 * child stores its id in selectedId and asks the view model for its context, which the context
 * observer then shows. currentList mirrors the content list so the popup switcher offers the same
 * items.
 */
package cn.bmob.duanfa.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.duanfa.R
import cn.bmob.duanfa.VM
import cn.bmob.duanfa.data.EstimatetypeBean
import cn.bmob.duanfa.databinding.FragmentBufaItemBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import me.comment.base.utils.clickVip
import me.comment.base.view.MaxHeightView
import me.libbase.base.fragment.BaseFragment
import me.libbase.ext.dp
import util.safeClick
import util.visible

class BuFaItemFragment : BaseFragment<VM, FragmentBufaItemBinding>() {
    var tabIndex = -1
    /**
     * Id whose context is awaited; -1 until an item with an id is selected.
     */
    var selectedId = -1
    var currentList: List<EstimatetypeBean>? = null
    override fun layoutId() = R.layout.fragment_bufa_item

    override fun initView(savedInstanceState: Bundle?) {
        // Read before the observers run so the estimate-type observer knows which top-level node
        // to use.
        tabIndex = arguments?.getInt("index", -1) ?: -1
        initTitleList()
        mDBing.rvContent.linear().divider {
            setDivider(1)
            setColorRes(com.pridatec.base.R.color.c_line)
        }.setup {
            addType<EstimatetypeBean>(R.layout.item_duanfa_content)
            // Same handling as a popup pick, minus dismissing the window.
            onClick(R.id.item) {
                mDBing.maxV.visible(false)
                val bean = getModel<EstimatetypeBean>(modelPosition)
                selectItem(bean)
            }
        }
    }

    override fun createObserver() {
        viewModel.estimateTypeData().observe(this) {
            // Null when the data or that node is missing; the title list then gets null and
            // nothing is selected.
            val items = it?.get(tabIndex)?.childNode
            mDBing.rvTitle.models = items
            if (!items.isNullOrEmpty()) {
                // In single mode this also fires the onChecked handler from initTitleList, which
                // marks the tab's select flag.
                mDBing.rvTitle.bindingAdapter.setChecked(0, true)
                items[0]?.let {
                    val children = it.childNode
                    if (!children.isNullOrEmpty()) {
                        selectItem(children[0])
                    }
                    mDBing.rvContent.models = children
                    currentList = children
                }
            }
        }
        viewModel.estimateContextData().observe(this) {
            // Replies carry an id with the bean; if the user picks id 5 then id 7, a late reply
            // for 5 is dropped here.
            if (it.first != selectedId) return@observe
            it.second?.let { bean ->
                if (bean.member == true) {
                    mDBing.vipShow.visible(false)
                } else {
                    mDBing.vipShow.visible(true)
                }
                mDBing.text = bean.context
            }
        }
    }

    override fun event() {
        mDBing.vipShow.clickVip {
            // NEW_TASK | CLEAR_TOP | SINGLE_TOP
            ARouter.getInstance().build("/me/VipActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        }
        mDBing.switchTitle.safeClick {
            popupSet()
        }
    }

    private fun popupSet() {
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.popup_rv_content, null)
        val rvContent = view.findViewById<RecyclerView>(R.id.rvContent)
        val maxHeightView = view.findViewById<MaxHeightView>(R.id.maxV)
        // Width is the title width less 8dp; with the 4dp x offset below, the popup sits 4dp in
        // from each side.
        val window = PopupWindow(
            view,
            mDBing.switchTitle.width - 8f.dp,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Uses the same row layout and currentList, so the popup lists what the content list
        // shows.
        rvContent.linear().divider {
            setDivider(1)
            setColorRes(com.pridatec.base.R.color.c_line)
        }.setup {
            addType<EstimatetypeBean>(R.layout.item_duanfa_content)
            onClick(R.id.item) {
                maxHeightView.visible(false)
                window.dismiss()
                val bean = getModel<EstimatetypeBean>(modelPosition)
                selectItem(bean)
            }
        }.models = currentList
        window.isOutsideTouchable = true
        window.isFocusable = true
        window.isTouchable = true
        val loc = IntArray(2)
        mDBing.switchTitle.getLocationOnScreen(loc)
        // Drops down from the title, shifted 4dp right and 4dp up.
        window.showAsDropDown(mDBing.switchTitle, 4f.dp, (-4f).dp, Gravity.CENTER_VERTICAL)
    }

    private fun selectItem(bean: EstimatetypeBean?) {
        // A null bean hides the detail pane and changes nothing else.
        mDBing.llRight.visible(bean != null)
        bean?.let {
            // Cleared so the previous item's text is not shown while the new context loads.
            mDBing.text = ""
            mDBing.estimateType = it
            it.id?.let { id ->
                selectedId = id.toInt()
                viewModel.loadEstimateContext(selectedId)
            }
        }
    }


    private fun initTitleList() {
        mDBing.rvTitle.linear().setup {
            // Only one title stays checked, so checking one calls onChecked with false for the
            // previous one.
            singleMode = true
            addType<EstimatetypeBean>(R.layout.item_duanfa_title)
            onClick(R.id.item) {
                setChecked(modelPosition, true)
            }
            onChecked { position, checked, allChecked ->
                val tab = getModel<EstimatetypeBean>(position)
                // The flag is mirrored into the bean and the row is redrawn so its layout can show
                // the highlight.
                tab.select = checked
                notifyItemChanged(position)
                // Unchecking only clears the highlight; the content list changes just for the
                // newly checked tab.
                if (checked) {
                    val item = tab.childNode?.firstOrNull()
                    selectItem(item)
                    mDBing.rvContent.models = tab.childNode
                    currentList = tab.childNode
                }
            }
        }
    }
}
