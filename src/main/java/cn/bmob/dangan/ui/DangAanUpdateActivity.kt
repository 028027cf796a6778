/*
 * Edits a stored archive record (name, sex, birth time, birthplace and label) and hands the result
 * on as a Bundle. Intent extras choose the mode: a "RecordBean" record is updated in place through
 * viewModel.updateRecord, "modifyDangAn" fills the form from CacheHelper's cached bundle and
 * returns to PaiPanActivity, and "HePanActivityAdd" turns the screen into a start form. The form
 * state lives in the view model's LiveData (time pair, selected area, label), and observers in
 * createObserver react to it. Setting getBundle's value is what caches the bundle and opens
 * HePanActivity. Each change of the birth time or area asks getSunDate again, and its result fills
 * submitLabel.
 */
package cn.bmob.dangan.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import common.CacheHelper
import common.NetworkHelper
import common.convertDate
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import common.setOnClick
import common.setVisible
import cn.bmob.dangan.VM
import cn.bmob.dangan.data.ArchiveListItem
import cn.bmob.dangan.databinding.ActivityDangAnUpdateBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.pridatec.base.R
import me.comment.base.data.Area
import me.comment.base.data.DangAnEnum
import me.comment.base.ui.dialog.TimeSelectDialog
import me.comment.base.utils.formatDate
import me.comment.base.utils.formatDateRange
import me.comment.base.utils.getLunarDateTime
import me.libbase.base.activity.BaseActivity

/**
 * Other screens open this activity through this ARouter path.
 */
@Route(path = "/dangan/DangAanUpdateActivity")
class DangAanUpdateActivity : BaseActivity<VM, ActivityDangAnUpdateBinding>() {

    /**
     * Three-level area wheel, built in initAreaPick and fed with areaList, cityList and
     * districtList each time showAddressPicker runs.
     */
    private lateinit var pvOptions: OptionsPickerView<Area?>

    /**
     * One-level label wheel over dangAnList, built in initDangAn.
     */
    private lateinit var daOptions: OptionsPickerView<DangAnEnum?>

    /**
     * Record taken from the "RecordBean" extra; when it is null, the plain save path in event does
     * nothing.
     */
    private var archiveItem: ArchiveListItem? = null

    /**
     * The "flag" value from the cached modify bundle; saveArchive receives it as isModify, and in
     * modify mode it decides whether updateRecord is also called.
     */
    private var flagSet = false

    private var isHePanAdd = false

    /**
     * areaList, cityList and districtList are index-aligned: entry n of each belongs to the same
     * province, so picker indices can be used on all three.
     */
    var areaList: ArrayList<Area> = ArrayList<Area>()

    val cityList: ArrayList<List<Area>?> = ArrayList()

    val districtList: ArrayList<ArrayList<List<Area>?>> = ArrayList()

    private val dangAnList: ArrayList<DangAnEnum> = arrayListOf()

    /**
     * Id from the cached modify bundle, built with a string template and turned back into an Int
     * when the modify save calls updateRecord.
     */
    var archiveId = ""

    private var modifyMode = false

    /**
     * Stays -1 when the "index" extra is absent; the bundle observer sends 0 to saveHePanAdd and
     * any other value to saveHePan.
     */
    private var hePanIndex = -1

    var formattedDate: String = ""

    /**
     * Written into the bundle as "save" and used by saveArchive to choose between saveBaZi and
     * publishing the bundle.
     */
    var saveToCache: Boolean = true

    override fun getLayoutId() = cn.bmob.dangan.R.layout.activity_dang_an_update

    /**
     * The record is loaded first so its area and date can start a sun-date request at once; the
     * pickers are built here because their lateinit fields are used by later clicks.
     */
    override fun initData(savedInstanceState: Bundle?) {
        loadRecord()
        initDangAn()
        initAreaPick()
        viewModel.area()
        archiveItem?.let {
            if (it.areaId != null) {
                viewModel.getSunDate(it.dateTime.toString(), it.areaId.toString())
            }
        }
    }

    override fun createObserver() {
        // Any bundle published by saveArchive ends here: it is tagged with hePanIndex, cached
        // under index 0 or 1, then HePanActivity is opened with it.
        viewModel.getBundle().observe(this) {
            it.putInt("hePanSelectIndex", hePanIndex)
            if (hePanIndex == 0) {
                CacheHelper.setIndex(0)
                CacheHelper.saveHePanAdd(it)
            } else {
                CacheHelper.setIndex(1)
                CacheHelper.saveHePan(it)
            }
            // CLEAR_TOP with SINGLE_TOP brings an existing HePanActivity to the front instead of
            // stacking a new one.
            ARouter.getInstance().build("/paipan/HePanActivity").withFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ).withBundle("bundle", it).navigation()
        }
        viewModel.getSunData().observe(this) {
            mDBing.submitLabel.setText(it?.dateTime.formatDate())
        }
        viewModel.getAreaList().observe(this) { data ->
            if (null != data) {
                // Prepend a placeholder entry for an unknown birthplace
                val rootArea = ArrayList<Area>()
                // The placeholder nests one city ("北京时间") holding one district whose id is "-1",
                // so picking it sets the selected area's id to "-1", which the save paths turn
                // into a null areaId.
                rootArea.add(
                    Area(
                        arrayListOf(
                            Area(
                                null,
                                "-1",
                                "",
                                "-1"
                            )
                        ), "-1", "北京时间", "-1"
                    )
                )
                // Inserted at index 0 before the lists are built below, so the placeholder holds
                // index 0 in all three lists.
                data.add(
                    0, Area(
                        rootArea, "-1", "未知地", "000000"
                    )
                )
                areaList = data
            }
            // Appends to cityList and districtList without clearing them, so the lists line up
            // with areaList only when they are empty at this point.
            data?.forEach {
                cityList.add(it?.children)
                val district = ArrayList<List<Area>?>()
                it?.children?.forEach { city -> district.add(city.children) }
                districtList.add(district)
            }
        }
        // The pair's second value is the time mode: 1 checks femaleRadio and shows the lunar text,
        // 0 checks maleRadio, anything else checks otherRadio.
        viewModel.getTimeSelect().observe(this) {
            when (it.second) {
                1 -> {
                    mDBing.femaleRadio.isChecked = true
                    mDBing.subtitle.setText(
                        it.first.toString().getLunarDateTime()
                    )
                }

                0 -> {
                    mDBing.maleRadio.isChecked = true
                    mDBing.subtitle.text = it.first
                }

                else -> {
                    mDBing.otherRadio.isChecked = true
                    mDBing.subtitle.text = it.first
                }
            }
            // With no area chosen, the raw time text is shown as is; otherwise the sun date is
            // requested with the date reformatted and the area id.
            if (viewModel.getSelectedArea().value?.id == null) {
                mDBing.submitLabel.text = it.first
                return@observe
            }
            viewModel.getSunDate(
                it.first.formatDateRange(
                    R.string.format_date_dmy1,
                    R.string.format_date1
                ), viewModel.getSelectedArea().value?.id.toString()
            )
        }
        // Picking an area before any time is set does nothing; after that, each new area requests
        // the sun date again for the current time.
        viewModel.getSelectedArea().observe(this) {
            viewModel.getTimeSelect().value?.first ?: return@observe
            viewModel.getSunDate(
                viewModel.getTimeSelect().value?.first.formatDateRange(
                    R.string.format_date_dmy1,
                    R.string.format_date1
                ), it?.id.toString()
            )
        }
        // Only the exact text "null" counts as success; any other value, null included, shows the
        // failure toast and keeps the screen open.
        viewModel.getTip().observe(this) {
            if (it == "null") {
                ToastUtils.showShort("修改成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showShort("修改失败")
            }
        }
    }

    override fun event() {
        super.event()
        // Modes are checked in order: modify mode first, then start-form mode, and only then the
        // in-place update of archiveItem. Both of the first two require a non-empty name.
        mDBing.btSave.setOnClick {
            if (modifyMode) {
                if (mDBing.inputEdit.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入姓名")
                } else {
                    saveArchive(flagSet)
                }
                return@setOnClick
            }
            if (isHePanAdd) {
                if (mDBing.inputEdit.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入姓名")
                    return@setOnClick
                }
                saveArchive(false, isHePanAdd)
                return@setOnClick
            }
            // The sex comes from selectedRadio only: any other state is saved as WOMAN.
            archiveItem?.let {

                it.sexType = if (mDBing.selectedRadio.isChecked) {
                    "MAN"
                } else {
                    "WOMAN"
                }
                it.name = mDBing.inputEdit.text.toString().trim()
                // The label wheel's pick, else the record's own label; 全部 is none.
                it.type = if (viewModel.getArchiveLabel() == "ALL") null else viewModel.getArchiveLabel()?.let { t -> DangAnEnum.fromType(t) }
                // An id of "-1" comes from the unknown-place placeholder and is stored as null.
                it.areaId = if (viewModel.getSelectedArea().value?.id == "-1") null else viewModel.getSelectedArea().value?.id
                // With no time chosen, the record keeps its old dateTime.
                it.dateTime = if (viewModel.getTimeSelect().value == null) {
                    it.dateTime
                } else {
                    viewModel.getTimeSelect().value?.first.formatDateRange(
                        R.string.format_date_dmy1,
                        R.string.format_date1
                    )
                }
                viewModel.updateRecord(it)
            }
        }
        // Reopens the time dialog on the tab of the checked mode radio, falling back to tab 2 when
        // neither of the first two is checked.
        mDBing.subtitle.setOnClickListener {
            if (mDBing.maleRadio.isChecked) {
                showTime(0)
                return@setOnClickListener
            }
            if (mDBing.femaleRadio.isChecked) {
                showTime(1)
                return@setOnClickListener
            }
            showTime(2)
        }
        mDBing.row4.setOnClickListener {
            if (mDBing.maleRadio.isChecked) {
                showTime(0)
                return@setOnClickListener
            }
            if (mDBing.femaleRadio.isChecked) {
                showTime(1)
                return@setOnClickListener
            }
            showTime(2)
        }
        mDBing.addressTv.setOnClick {
            showAddressPicker()
        }
        mDBing.dangAnTv.setOnClick {
            showDangAnPicker()
        }
        // Each mode radio opens the time dialog on its own tab: 0, 1 or 2.
        mDBing.maleRadio.setOnClickListener {
            showTime(0)
        }
        mDBing.femaleRadio.setOnClickListener {
            showTime(1)
        }
        mDBing.otherRadio.setOnClickListener {
            showTime(2)
        }
        // Both radio groups only recolour their buttons on change; the saved sex is read from
        // selectedRadio at save time.
        mDBing.rgSex.setOnCheckedChangeListener { radiogroup, i ->
            checkSex(radiogroup, i)
        }
        mDBing.group1.setOnCheckedChangeListener { radiogroup, i ->
            checkSex(radiogroup, i)
        }
    }

    private fun initAreaPick() {
        // Runs when the picker returns data: it joins the three level texts for the label and
        // stores the district-level Area as the selected area, which starts a sun-date request.
        pvOptions =
            OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View? ->
                val opt1tx = areaList[options1]?.pickerViewText
                val opt2tx = cityList[options1]?.get(option2)?.pickerViewText
                val opt3tx =
                    districtList[options1]?.get(option2)?.get(options3)?.pickerViewText
                val tx = "$opt1tx$opt2tx$opt3tx"
                mDBing.addressTv.text = tx
                viewModel.getSelectedArea()
                    .setValue(districtList[options1]?.get(option2)?.get(options3))
            }.setLayoutRes(R.layout.pickerview_custom_address) {
                val tvSubmit = it.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = it.findViewById<TextView>(R.id.iv_cancel)
                it.findViewById<TextView>(R.id.titleName)
                // returnData fires the selection callback above before the dialog closes; cancel
                // only closes it.
                tvSubmit.setOnClick {
                    pvOptions.returnData()
                    pvOptions.dismiss()
                }
                tvCancel.setOnClick {
                    pvOptions.dismiss()
                }
            }
                .isDialog(true)
                .setDecorView(findViewById<View>(android.R.id.content) as ViewGroup).build<Area?>()
    }

    /**
     * This runs once the screen is created, after its first start. The intent extras and the cached
     * modify bundle are applied then, so a return from the background keeps the user's edits.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        readIntentExtras()
        loadModifyArguments()
    }

    private fun initDangAn() {
        // The list follows the enum's declaration order, so wheel index n maps to the nth
        // constant.
        DangAnEnum.values().forEach {
            dangAnList.add(it)
        }
        daOptions =
            OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View? ->
                val opt1tx = dangAnList[options1]?.label()
                mDBing.dangAnTv.text = opt1tx
                // The label's enum name is stored through setArchiveLabel and read back in saveArchive
                // as the type.
                viewModel.setArchiveLabel(dangAnList[options1]?.name)
            }.setLayoutRes(R.layout.pickerview_custom_address) {
                val tvSubmit = it.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = it.findViewById<TextView>(R.id.iv_cancel)
                it.findViewById<TextView>(R.id.titleName).text = "请选择档案标签"
                tvSubmit.setOnClick {
                    daOptions.returnData()
                    daOptions.dismiss()
                }
                tvCancel.setOnClick {
                    daOptions.dismiss()
                }
            }
                .isDialog(true)
                .setDecorView(findViewById<View>(android.R.id.content) as ViewGroup).build<DangAnEnum?>()
    }

    /**
     * Fills the form from the intent record: the sex radio, the label (also stored in the view
     * model), the name, the time pair with mode 0, and the area with only its id set.
     */
    private fun loadRecord() {
        archiveItem = intent.getParcelableExtra("RecordBean")
        archiveItem?.let {
            if (it.sexType.equals("MAN")) {
                // performClick checks the radio as a user tap would; checkSex then sets the text
                // colours at once.
                mDBing.selectedRadio.performClick()
                checkSex(mDBing.rgSex, cn.bmob.dangan.R.id.male)
            } else {
                mDBing.unknownRadio.performClick()
                checkSex(mDBing.rgSex, cn.bmob.dangan.R.id.female)
            }
            if (it.type != null) {
                mDBing.dangAnTv.text = it.type?.label()
                viewModel.setArchiveLabel(it.type?.name)
            }
            mDBing.inputEdit.setText(it.name)
            viewModel.getTimeSelect()
                .setValue(
                    Pair(
                        it.dateTime.convertDate(
                            getString(R.string.format_date_dmy1),
                            getString(R.string.format_date1)
                        ), 0
                    )
                )
            mDBing.addressTv.text = it.areaName
            if (it.areaId != null) {
                viewModel.getSelectedArea().value = Area(id = it.areaId)
            }
        }
    }

    /**
     * Stores the mode in CacheHelper before anything else, so the flag is set even when no bundle
     * is cached.
     */
    private fun loadModifyArguments() {
        modifyMode = intent.getBooleanExtra("modifyDangAn", false)
        CacheHelper.setModify(modifyMode)
        if (!modifyMode) {
            return
        }
        val bundle = CacheHelper.getCachedBundle()
        bundle?.let {
            val name = it.getString("name")
            val sex = it.getString("sex")
            val type = it.getString("type")
            val dateTime = it.getString("dateTime")
            val areaId = it.getString("areaId")
            val areaName = it.getString("areaName")
            val flag = it.getBoolean("flag")
            archiveId = "${it.getString("id")}"
            if (sex.equals("MAN")) {
                mDBing.selectedRadio.performClick()
                checkSex(mDBing.rgSex, cn.bmob.dangan.R.id.male)
            } else {
                mDBing.unknownRadio.performClick()
                checkSex(mDBing.rgSex, cn.bmob.dangan.R.id.female)
            }
            // A null type shows "全部", but the view model label is left unchanged.
            mDBing.dangAnTv.text = if (type == null) "全部" else DangAnEnum.fromType(type)?.label()
            mDBing.inputEdit.setText(name)
            viewModel.getTimeSelect()
                .setValue(
                    Pair(
                        dateTime.convertDate(
                            getString(R.string.format_date_dmy1),
                            getString(R.string.format_date1)
                        ), 0
                    )
                )
            mDBing.addressTv.text = areaName
            if (areaId != null) {
                viewModel.getSelectedArea().value = Area(id = areaId)
            }
            flagSet = flag
        }
    }

    private fun showAddressPicker() {
        KeyboardUtils.hideSoftInput(this)
        // The area lists come from the request made in initData; until they arrive the picker is
        // not opened.
        if (areaList.size == 0) {
            ToastUtils.showShort("区域数据加载中，请稍后重试")
            return
        }
        // The lists are passed on every opening, so the wheel shows whatever the area observer has
        // built so far.
        pvOptions.setPicker(areaList, cityList, districtList)
        pvOptions.show()
    }

    private fun showDangAnPicker() {
        KeyboardUtils.hideSoftInput(this)
        daOptions.setPicker(dangAnList)
        daOptions.show()
    }

    /**
     * In start-form mode the save button and title become "起盘", and the label row and its divider
     * are hidden.
     */
    private fun readIntentExtras() {
        isHePanAdd = intent.getBooleanExtra("HePanActivityAdd", false)
        hePanIndex = intent.getIntExtra("index", -1)
        if (isHePanAdd) {
            mDBing.btSave.text = "起盘"
            mDBing.vLine.setVisible(false)
            mDBing.llLabel.setVisible(false)
            mDBing.titleBar.titleText.text = "起盘"
        }
    }

    /**
     * Every child of the group is cast to RadioButton, turned dark, and then only the given id is
     * turned white; for example, checkId male leaves male white and the others dark.
     */
    private fun checkSex(radiogroup: RadioGroup, checkId: Int) {
        val rb = radiogroup.findViewById<RadioButton>(checkId)
        for (index in 0 until radiogroup.childCount) {
            val r = radiogroup.getChildAt(index) as RadioButton
            r.setTextColor(Color.parseColor("#333333"))
        }
        rb.setTextColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * Both branches build a dialog bound to the time LiveData, so a confirmed time updates the
     * form through the getTimeSelect observer; the tab is chosen once the fragment is ready.
     */
    private fun showTime(i: Int) {
        if (i == 2) {
            TimeSelectDialog(
                this,
                viewModel.getTimeSelect()
            ).also {
                it.pvTime.show(supportFragmentManager)
            }.run {
                val fragment = this.pvTime.dialogFragment()
                // Select the tab only once the dialog fragment is ready
                fragment.doOnReady {
                    timeTable.setCurrentItem(i)
                }
            }
        } else {
            TimeSelectDialog(
                this,
                viewModel.getTimeSelect()
            ).also {
                it.pvTime.show(supportFragmentManager)
            }.run {
                pvTime.dialogFragment().doOnReady { timeTable.setCurrentItem(i) }
            }
        }
    }

    /**
     * isModify chooses the date source: true takes the formatted subtitle text, false takes the
     * time pair and needs one to be chosen.
     */
    fun saveArchive(isModify: Boolean = false, isAdd: Boolean = true) {
        val dateTime = mDBing.subtitle.text.toString()
        formattedDate =
            dateTime.formatDateRange(R.string.format_date_dmy1, R.string.format_date1)
        if (!isModify) {
            if (viewModel.getTimeSelect().value?.first == null) {
                ToastUtils.showShort("请选择出生时间")
                return
            }
        }
        // The area is sent both as an id, with "-1" mapped to null, and as the displayed address
        // text.
        val bundle = Bundle().apply {
            putString("sex", if (mDBing.selectedRadio.isChecked) "MAN" else "WOMAN")
            putString("name", mDBing.inputEdit.text.toString().trim())
            putString(
                "dateTime", if (isModify) {
                    formattedDate
                } else viewModel.getTimeSelect().value?.first?.formatDateRange(
                    R.string.format_date_dmy1,
                    R.string.format_date1
                )
            )
            putBoolean("save", saveToCache)
            // getArchiveLabel holds the enum name set by the label picker. The value "ALL"
            // is sent as a null type.
            putString("type", if (viewModel.getArchiveLabel() == "ALL") null else viewModel.getArchiveLabel())
            putString(
                "areaId",
                if (viewModel.getSelectedArea().value?.id == "-1") null else viewModel.getSelectedArea().value?.id
            )
            putString(
                "areaName",
                mDBing.addressTv.text.toString()
            )
            // Modify mode always caches the bundle; when flagSet is false it also sends an
            // ArchiveListItem update, then jumps to PaiPanActivity and skips the branches below.
            if (modifyMode) {
                putBoolean("flag", flagSet)
                putString("id", archiveId)
                if (flagSet) {
                    CacheHelper.put(this)
                } else {
                    CacheHelper.put(this)
                    val sex = if (mDBing.selectedRadio.isChecked) "MAN" else "WOMAN"
                    val updateRecord = ArchiveListItem(
                        areaId = if (viewModel.getSelectedArea().value?.id == "-1") null else viewModel.getSelectedArea().value?.id,
                        dateTime = formattedDate,
                        id = archiveId.toInt(),
                        name = mDBing.inputEdit.text.toString().trim(),
                        sexType = sex
                    )
                    viewModel.updateRecord(updateRecord)
                }
                ARouter.getInstance().build("/paipan/PaiPanActivity").withFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                ).withBoolean("modifyDangAn", true).withBundle("bundle", this).navigation()
                return
            }
        }
        // Every branch except one publishes the bundle to the observer in createObserver. The
        // exception is a non-modify save with saveToCache set and isAdd false: that calls saveBaZi
        // instead, and only when the network is available.
        if (NetworkHelper.isAvailable()) {
            if (saveToCache) {
                if (isModify) {
                    viewModel.getBundle().value = bundle
                } else {
                    if (!isAdd) {
                        viewModel.saveBaZi(bundle)
                    } else {
                        viewModel.getBundle().value = bundle
                    }
                }
            } else {
                viewModel.getBundle().value = bundle
            }
        } else {
            viewModel.getBundle().value = bundle
        }
    }

}
