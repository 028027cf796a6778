/*
 * Edits a subject profile form inside a parent DuanShiFragment, sharing its view model: four
 * choice fields, free-text fields and a list of dated notes. Tapping a choice field opens one
 * reused options picker, which writes its pick into the field tapped last. Notes are added or
 * edited through a time/BaZi dialog that posts to viewModel.areaPair, and the observer inserts or
 * updates a row depending on selectedIndex. The parent's secondary event triggers collectFormData,
 * which fills duanShiRequest, while fateRecords flows back through fillForm.
 */
package cn.bmob.paipan.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.bmob.paipan.R
import cn.bmob.paipan.Utils
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.DuanShiImportBean
import cn.bmob.paipan.data.FateRecordsBean
import cn.bmob.paipan.databinding.FragmentMingZhuBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import common.SecondaryListener
import common.DialogConfig
import common.clickNoRepeat
import me.comment.base.ui.dialog.TimeAndBaZiSelectDialog
import me.libbase.base.fragment.BaseFragment

class MingZhuFragment : BaseFragment<VM, FragmentMingZhuBinding>(){

    /**
     * The order of each array defines the index numbers saved by collectFormData and read back by
     * fillForm, so reordering a resource array changes what stored records show.
     */
    private val occupationList by lazy { resources.getStringArray(com.pridatec.base.R.array.occupation).toList() }
    private val educationalList by lazy { resources.getStringArray(com.pridatec.base.R.array.educational).toList() }
    private val wealthList by lazy { resources.getStringArray(com.pridatec.base.R.array.wealth).toList() }
    private val matrimonyList by lazy { resources.getStringArray(com.pridatec.base.R.array.matrimony).toList() }

    /**
     * 选择项
     */
    private lateinit var mingZhTextView: TextView

    /**
     * 职业，学历选择器
     */
    private var optionsPicker: OptionsPickerView<String>? = null

    /**
     * 八字时间选择框处理的列表位置
     */
    private var selectedIndex = -1

    /**
     * 职业，学历，财富，婚姻状况
     */
    private lateinit var popList: List<String>

    /**
     * 八字时间选择
     */
    private var timeDialog: TimeAndBaZiSelectDialog? = null

    /**
     * 断时列表
     */
    lateinit var adapter: BindingAdapter
    lateinit var listRv: ArrayList<DuanShiImportBean>

    override fun layoutId(): Int = R.layout.fragment_ming_zhu

    override fun initView(savedInstanceState: Bundle?) {
        // The view model comes from the parent, so this fragment only works nested in a
        // DuanShiFragment, and viewModel must be set before createObserver runs.
        viewModel = parentFragment?.let { (it as DuanShiFragment).viewModel }!!
        (parentFragment as DuanShiFragment).setOnSecondaryListener(object : SecondaryListener {
            override fun onEvent() {
                collectFormData()
            }
        })
        // The list must exist before initRv hands it to the adapter as its models.
        listRv = arrayListOf()
        initRv()
        binding.apply {
            // Index -1 marks a new entry, so the areaPair observer appends rather than replaces.
            addIv.clickNoRepeat { showPopTime(-1, "", "") }
            occupationTv.clickNoRepeat {
                // The picker's callback reads popList and mingZhTextView when an option is chosen,
                // so each field sets both before opening it.
                popList = occupationList
                mingZhTextView = occupationTv
                showPopupPicker()
            }
            educationalTv.clickNoRepeat {
                popList = educationalList
                mingZhTextView = educationalTv
                showPopupPicker()
            }
            wealthTv.clickNoRepeat {
                popList = wealthList
                mingZhTextView = wealthTv
                showPopupPicker()
            }
            matrimonyTv.clickNoRepeat {
                popList = matrimonyList
                mingZhTextView = matrimonyTv
                showPopupPicker()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.areaPair.observe(this) {
            // A negative index appends a row, with an empty note replaced by "其它". Otherwise the
            // row being edited is overwritten, e.g. editing row 2 with ("1990", "x") sets
            // listRv[2].year to "1990". The "其它" substitution happens only on insert.
            if (selectedIndex < 0) {
                listRv.add(DuanShiImportBean(it.first, if (it.second == "") "其它" else it.second))
            } else {
                listRv[selectedIndex]?.year = it.first
                listRv[selectedIndex]?.note = it.second
            }
            // The adapter's models are listRv itself, so mutating the list and then notifying is
            // enough to refresh.
            adapter.notifyDataSetChanged()
        }
        viewModel.fateRecords.observe(this) {
            it?.let { it1 -> fillForm(it1) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // showPopTime switches DialogConfig.enabled off, and it is switched back on only here.
        DialogConfig.enabled = true
    }

    /**
     * 初始化断时列表
     */
    fun initRv() {
        binding.rv.linear().setup {
            addType<DuanShiImportBean>(R.layout.item_duan_shi_import)
            // Reopens the dialog with this row's position so the result overwrites it; year and
            // note must be non-null.
            onClick(R.id.contentEt) { // 断时修改
                val position = modelPosition
                val model = getModel<DuanShiImportBean>()
                showPopTime(position, model.year!!, model.note!!)
            }
        }.models = listRv
        // Kept so the other methods can notify after changing listRv.
        adapter = binding.rv.adapter as BindingAdapter
    }

    /**
     * 收集表单内容
     */
    fun collectFormData() {
        binding.apply {
            viewModel.duanShiRequest.apply {
                // Null when the view model's bundle is null or has no "id".
                id = viewModel.bundle?.getString("id")
                // Stores the shown label's position in its list rather than the label text.
                vocation = Utils.indexOfItem(
                    occupationList, occupationTv.text.toString()
                )
                xl = Utils.indexOfItem(educationalList, educationalTv.text.toString())
                wealth = Utils.indexOfItem(wealthList, wealthTv.text.toString())
                marry = Utils.indexOfItem(matrimonyList, matrimonyTv.text.toString())
                health = healthEt.text.toString()
                contact = contactEt.text.toString()
                relative = relativeEt.text.toString()
                character = characterEt.text.toString()
                // Serialized with Gson and read back in fillForm() with the same token type.
                note = Gson().toJson(listRv)
            }
        }
    }

    /**
     * 填充断时命主表单
     */
    private fun fillForm(it: FateRecordsBean) {
        // Clearing first stops a repeated fateRecords emission from appending the notes a second
        // time.
        listRv.clear()
        adapter.notifyDataSetChanged()
        binding.apply {
            // Stored values are read back as indexes, e.g. vocation "2" shows occupationList[2].
            it.vocation?.let { occupationTv.setText(occupationList[it.toInt()]) }
            it.xl?.let { educationalTv.setText(educationalList[it.toInt()]) }
            it.wealth?.let { wealthTv.setText(wealthList[it.toInt()]) }
            it.marry?.let { matrimonyTv.setText(matrimonyList[it.toInt()]) }
            it.health?.let { healthEt.setText(it) }
            it.contact?.let { contactEt.setText(it) }
            it.relative?.let { relativeEt.setText(it) }
            it.character?.let { characterEt.setText(it) }
            it.note?.let {
                // The token subclass keeps the generic element type that Gson needs to build
                // DuanShiImportBean objects.
                listRv.addAll(Gson().fromJson<Collection<DuanShiImportBean>>(it, ImportBeanCollectionToken().type))
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 职业/学历选择框
     */
    fun showPopupPicker(callback: ((Any) -> Unit)? = null) {
        // Hides the keyboard so it does not stay open over the picker after typing in a text
        // field.
        KeyboardUtils.hideSoftInput(appActivity)
        // Built once and reused. Each call only swaps the options via setPicker(popList).
        if (optionsPicker == null) {
            optionsPicker = OptionsPickerBuilder(ActivityUtils.getTopActivity()) { options1: Int, _: Int, _: Int, _: View ->
                mingZhTextView.text = popList[options1]
            }
                .setSubmitText("确定")
                .setCancelText("取消")
                .setContentTextSize(16)
                .isCenterLabel(false)
                .isDialog(true)
                .setCyclic(false, false, false)
                .build()
        }
        // An empty popList leaves the picker hidden.
        if (popList.isNotEmpty()) {
            optionsPicker!!.setPicker(popList)
            optionsPicker!!.show()
        }
    }

    /**
     * 选择八字时间
     */
    private fun showPopTime(index: Int, year: String, note: String) {
        DialogConfig.enabled = false
        // Remembered for the areaPair observer and the delete listener, which run after the dialog
        // closes.
        selectedIndex = index
        val dialog = TimeAndBaZiSelectDialog(requireActivity(), viewModel.areaPair, year, note)
        dialog.setOnDeleteListener {
            // Only an existing row can be deleted; a new entry (index -1) has nothing to remove.
            if (selectedIndex != -1) {
                listRv.removeAt(selectedIndex)
                adapter.notifyDataSetChanged()
            }
        }
        timeDialog = dialog
        // If createDialog returns null, nothing is shown.
        dialog.createDialog()?.show(childFragmentManager, null)
    }

    /**
     * 用于解析断时列表数据的token
     */
    class ImportBeanCollectionToken : TypeToken<Collection<DuanShiImportBean>>()
}
