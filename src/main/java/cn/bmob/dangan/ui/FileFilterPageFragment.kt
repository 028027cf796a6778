/*
 * Builds one page of the archive filter drawer: the "filter" argument picks either the general
 * rows or the note rows, each drawn from the view model's option lists. Text rows hold a
 * three-column grid of option chips with single choice, and the gender row writes pickedSex.
 * Tapping a row header opens either a popup of labelList chips or the province, city and district
 * picker. Picks are stored on the shared beans and in the view model, not in this fragment, so a
 * page built anew shows whatever those objects hold. The area picker can show only after pvOptions
 * is built and the observer has filled the area lists.
 */
package cn.bmob.dangan.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import model.AddressFilter
import model.FilterItem
import model.GenderFilter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import common.throttleClick
import cn.bmob.dangan.R
import cn.bmob.dangan.VM
import cn.bmob.dangan.adapter.FilterTitleDecoration
import cn.bmob.dangan.data.BaseBean
import cn.bmob.dangan.data.BaseListBean
import cn.bmob.dangan.databinding.FragmentFileFilter1Binding
import cn.bmob.dangan.databinding.ItemFileFilterText1Binding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import me.comment.base.data.Area
import me.libbase.base.fragment.BaseFragment
import me.libbase.ext.dp

class FileFilterPageFragment : BaseFragment<VM, FragmentFileFilter1Binding>() {
    /**
     * Compared with "一般筛选" in initFilters; any other value builds the note rows.
     */
    var filter: String = "一般筛选"

    /**
     * The outer list's models, in display order; the row click handler relies on that order.
     */
    private val adapterItems = ArrayList<FilterItem>()
    /**
     * Section titles handed to FilterTitleDecoration.
     */
    private val selectedTitles = ArrayList<String>()
    private var areaText: TextView? = null
    /**
     * Held between showAreaPicker and the picker's callbacks; null until a row first opens the
     * picker.
     */
    private var arrowIcon: ImageView? = null
    /**
     * Provinces, replaced by each non-null emission of getAreaList.
     */
    var areaList = ArrayList<Area>()
    /**
     * childLists[p] is the cities of province p, or null when it has none.
     */
    val childLists =  ArrayList<List<Area>?>()
    /**
     * grandChildLists[p][c] is the districts of city c in province p, empty when it has none; for
     * example, the second city of the first province is at [0][1].
     */
    val grandChildLists =  ArrayList<ArrayList<List<Area>>>()
    private lateinit var pvOptions: OptionsPickerView<Area?>
    private fun initAreaPicker() {
        // options1, options2 and options3 are the picked province, city and district positions,
        // which index the three lists in step.
        pvOptions = OptionsPickerBuilder(mActivity) { options1, options2, options3, _ ->
            val provinceName = areaList[options1]?.pickerViewText
            val cityName =
                childLists[options1]?.get(options2)?.pickerViewText
            val districtName =
                grandChildLists[options1]?.get(options2)?.get(options3)?.pickerViewText
            // Names are joined with no separator, e.g. province + city + district in one string.
            val text = provinceName + cityName + districtName
            areaText?.text = text
            // Only the district-level Area is stored as the selection.
            mVM.getSelectedArea().value = grandChildLists[options1]?.get(options2)?.get(options3)
        }.setLayoutRes(com.pridatec.base.R.layout.pickerview_custom_address) { v ->
            val tvSubmit = v.findViewById<TextView>(com.pridatec.base.R.id.tv_finish)
            val tvCancel = v.findViewById<TextView>(com.pridatec.base.R.id.iv_cancel)
            val titleName = v.findViewById<TextView>(com.pridatec.base.R.id.titleName)

            // returnData makes the picker deliver the current wheel positions to the callback
            // above before the dialog closes; cancel only closes it and leaves the stored area
            // unchanged.
            tvSubmit.throttleClick {
                pvOptions.returnData()
                pvOptions.dismiss()
            }
            tvCancel.throttleClick {
                pvOptions.dismiss()
            }
        }.isDialog(true)
            .setDecorView(mActivity.findViewById<View>(android.R.id.content) as ViewGroup)
            .build<Area?>()

        // Runs after both confirm and cancel and turns the row's arrow back down.
        pvOptions.setOnDismissListener {
            arrowIcon?.setImageResource(R.drawable.liuyao_down)

        }
    }

    private fun initFilters() {
        // Row order matters: a click on row 0 opens the single-choice popup and a click on any
        // other row opens the area picker. Indexes 0..8 of selectList and 0..7 of selectFilterList
        // must exist, or this throws.
        if (filter == "一般筛选") {

            // Section titles for the rows below, read by the decoration attached in initView.
            selectedTitles.addAll(mVM.getBaZiLabels())
            // Row 0 is this AddressFilter, so its header click opens the label popup; rows 3 and 4
            // are also AddressFilter rows and open the area picker.
            adapterItems.add(AddressFilter())
            adapterItems.add(BaseListBean(mVM.selectList[0]))
            // The gender row at position 2 holds no bean data; its choice goes straight to
            // pickedSex.
            adapterItems.add(GenderFilter())
            adapterItems.add(AddressFilter())
            adapterItems.add(AddressFilter())
            adapterItems.add(BaseListBean(mVM.selectList[1]))
            adapterItems.add(BaseListBean(mVM.selectList[2]))
            adapterItems.add(BaseListBean(mVM.selectList[3]))
            adapterItems.add(BaseListBean(mVM.selectList[4]))
            adapterItems.add(BaseListBean(mVM.selectList[5]))
            adapterItems.add(BaseListBean(mVM.selectList[6]))
            adapterItems.add(BaseListBean(mVM.selectList[7]))
            adapterItems.add(BaseListBean(mVM.selectList[8]))

        } else {
            selectedTitles.addAll(mVM.getProfileLabels())

            adapterItems.add(BaseListBean(mVM.selectFilterList[0]))
            adapterItems.add(BaseListBean(mVM.selectFilterList[1]))
            adapterItems.add(BaseListBean(mVM.selectFilterList[2]))
            adapterItems.add(BaseListBean(mVM.selectFilterList[3]))
            adapterItems.add(BaseListBean(mVM.selectFilterList[4]))
            adapterItems.add(BaseListBean(mVM.selectFilterList[5]))
            adapterItems.add(BaseListBean(mVM.selectFilterList[6]))
            adapterItems.add(BaseListBean(mVM.selectFilterList[7]))

        }
    }

    /**
     * The row's views are kept so the picker's result callback writes into the row that opened it.
     */
    private fun showAreaPicker(arrowIcon: ImageView?, areaText: TextView?) {
        this.areaText = areaText
        this.arrowIcon = arrowIcon
        arrowIcon?.setImageResource(R.drawable.liuyao_up)
        KeyboardUtils.hideSoftInput(this.mActivity)
        // areaList stays empty until the areaList observer delivers data, so the picker is not
        // shown before then.
        if (areaList.size == 0) {
            ToastUtils.showShort("区域数据加载中，请稍后重试")
        } else {
            // The current lists are handed over on every open, so data that arrived since the last
            // open is shown.
            pvOptions.setPicker(areaList, childLists, grandChildLists)
            pvOptions.show()
        }
    }
    private fun showSelectPop(arrowIcon: ImageView, row: ConstraintLayout, areaText: TextView) {
        // The arrow points up while the popup is open; the dismiss listener turns it back.
        arrowIcon.setImageResource(R.drawable.liuyao_up)

        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_select_pop, null)
        val rv = inflate.findViewById<RecyclerView>(R.id.recycle)

        // Three columns with 10dp gaps that also run along the edges; the options are the view
        // model's labelList beans.
        rv.grid().grid(3).divider {
            setDivider(10, true)
        }.setup {
            addType<BaseBean>(R.layout.item_file_filter_text1)

            onBind {
                // bind reuses the item view's binding, and setting the bean queues a rebind of the
                // chip's text and selected state.
                val binding: ItemFileFilterText1Binding? = DataBindingUtil.bind(itemView)
                binding?.bean = getModel()
            }
            onClick(R.id.tv1) {
                var hasSelect: BaseBean? = null
                // Every option is cleared first, and the one that was selected is remembered, so
                // at most one stays selected.
                models?.forEach {
                    val item = it as BaseBean
                    if (item.select == true) hasSelect = item
                    item.select = false
                }
                val model = getModel<BaseBean>()
                // Tapping the selected option again deselects it. Tapping a different one selects
                // only that one.
                model.select = hasSelect == null || hasSelect!!.title != model.title
               if (model.select == true){
                   areaText.text = model.title
               }else{
                   // With nothing selected, the row shows "未知".
                   areaText.text = "未知"
               }

                // Every chip is redrawn, because the old selection was cleared too.
                notifyDataSetChanged()
            }
        }.models = mVM.labelList

        val popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup,
        // which then runs the dismiss listener below.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // This value goes in the x-offset argument of showAsDropDown, so the popup shifts 5dp
        // left, and the y offset is 0.
        val xOffset = dp(-5f)
        // Anchored below the tapped row.
        popupWindow.showAsDropDown(row, xOffset, 0, Gravity.BOTTOM)
        popupWindow.setOnDismissListener {
            arrowIcon.setImageResource(R.drawable.liuyao_down)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "filter" argument becomes the string "null", so it falls through to the
        // profile-label branch below.
        filter = arguments?.getString("filter").toString()
        initFilters()
        // pvOptions is lateinit and must be built here, before any row click can reach
        // showAreaPicker.
        initAreaPicker()
        // Requests the area data, whose result reaches the getAreaList observer.
        mVM.area()
        mDBing.recycle.linear().setup {
            addType<BaseListBean>(R.layout.item_file_filter)
            addType<GenderFilter>(R.layout.item_file_filter_gender)
            addType<AddressFilter>(R.layout.item_file_filter_address)

            onBind {
                // Only text rows get the nested chip grid, and it is set up anew on each bind.
                if (itemViewType ==R.layout.item_file_filter){
                    val rv = itemView.findViewById<RecyclerView>(R.id.textRv)

                    rv.grid(3).setup {
                        addType<BaseBean>(R.layout.item_file_filter_text)
                        //设置监听
                        onClick(R.id.tv1) {
                            // Same single-choice toggle as in the popup: reselecting clears the
                            // option, and picking another replaces the old choice.
                            var hasSelect: BaseBean? = null
                            models?.forEach {
                                val item = it as BaseBean
                                if (item.select == true) hasSelect = item
                                item.select = false
                            }
                            val model = getModel<BaseBean>()
                            model.select = hasSelect == null || hasSelect!!.title != model.title

                            notifyDataSetChanged()
                        }
                    }.models = (mDBing.recycle.models?.get(modelPosition) as BaseListBean).selectList
                }
                if (itemViewType == R.layout.item_file_filter_gender) {
                    itemView.findViewById<RadioGroup>(R.id.rgSex).setOnCheckedChangeListener { _, id ->
                        mVM.pickedSex = if (id == R.id.female) "WOMAN" else "MAN"
                    }
                }
            }
            // cons1 is the row header. Its iv1 and tv1 are the arrow and the shown value, passed
            // on so the popup or picker updates this row.
            onClick(R.id.cons1){
                val iv1 = itemView.findViewById<ImageView>(R.id.iv1)
                val cons1 = itemView.findViewById<ConstraintLayout>(R.id.cons1)
                val tv1 = itemView.findViewById<TextView>(R.id.tv1)
                if (modelPosition==0){
                    showSelectPop(iv1,cons1,tv1)
                }else{
                    showAreaPicker(iv1, tv1)
                }
            }

        }.models = adapterItems
        // selectedTitles must already be filled by initData when this decoration is created.
        mDBing.recycle.addItemDecoration(FilterTitleDecoration(selectedTitles))
    }

    override fun createObserver() {
        // A null emission leaves areaList as it was. For each province, its cities go into
        // childLists and each city's districts into grandChildLists, at the same index as in
        // areaList. A city with no districts gets an empty list.
        mVM.getAreaList().observe(this) {
            if (it != null) {
                areaList = it
            }
            //遍历省份提取市列表
            it?.forEach { province ->
                childLists.add(province?.children)
                //遍历市，提取区列表
                val threeDimension = ArrayList<List<Area>>()
                province?.children?.forEach { city ->
                    threeDimension.add(city.children.orEmpty())
                }
                grandChildLists.add(threeDimension)
            }
        }
    }

    override fun layoutId(): Int =R.layout.fragment_file_filter1
}
