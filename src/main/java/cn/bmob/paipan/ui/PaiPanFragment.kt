/*
 * Collects a birth record and turns it into a Bundle of name, sex, dateTime, areaId, areaName,
 * save and flag, then opens the chart from it. The time dialog exchanges DIALOG_PATTERN text
 * through timeSelect, and showDateTime renders a shorter form. The cast button either saves first
 * and casts once bundleResult returns, or casts straight away. paiPan then chooses between
 * swapping in a chart fragment and starting the chart screen.
 */
package cn.bmob.paipan.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.databinding.FragmentPaiPanBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import common.clickNoRepeat
import common.UserSession
import common.toDate
import androidx.lifecycle.MutableLiveData
import me.comment.base.ui.dialog.TimeSelectDialog
import me.comment.base.ui.dialog.AreaPicker
import me.libbase.base.fragment.BaseFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The chart input form: name, sex, birth time and place. Tab 0 of the main screen, and the start
 * page that each multi-chart page and the chart's "anew" button show. A "bundle" argument (the
 * chart being shown) fills the form in.
 */
@Route(path = "/dangan/PaiPanStartFragment")
class PaiPanFragment : BaseFragment<VM, FragmentPaiPanBinding>() {

    /** Birth time as the chart request wants it, yyyyMMddHHmmss. */
    var dateTime: String = SimpleDateFormat(PATTERN, Locale.CHINA).format(Date())
    /**
     * Null until a place is picked or arrives in the bundle; it goes into the bundle as it is.
     */
    var areaId: String? = null
    /**
     * Assigned in initView; reading it before then throws.
     */
    private lateinit var areaPicker: AreaPicker
    /** The birth-time dialog's result: yyyy-MM-dd HH:mm:ss and the tab it was picked on. */
    val timeSelect = MutableLiveData<Pair<String, Int>>()

    override fun getLayoutId(): Int = R.layout.fragment_pai_pan

    /** Each form (tab 0, every multi-chart slot) saves on its own. */
    override fun createViewModel(): VM = ViewModelProvider(this)[VM::class.java]

    override fun initView(savedInstanceState: Bundle?) {
        // Without a bundle argument the form keeps the current time and whatever the layout starts
        // with.
        arguments?.getBundle("bundle")?.let { old ->
            mDBing.nameEt.setText(old.getString("name"))
            // Any sex other than WOMAN, null included, checks male.
            mDBing.rgSex.check(if (old.getString("sex") == "WOMAN") R.id.female else R.id.male)
            // A missing dateTime keeps the current time rather than null, so showDateTime can
            // still parse it.
            old.getString("dateTime")?.let { dateTime = it }
            areaId = old.getString("areaId")
            mDBing.addressTv.text = old.getString("areaName")
        }
        // Called after the bundle is read, so the label shows the restored time.
        showDateTime()
        // The picker's callback updates both the label and areaId, keeping the two in step.
        areaPicker = AreaPicker(appActivity) { name, id ->
            mDBing.addressTv.text = name
            areaId = id
        }
    }

    override fun createObserver() {
        timeSelect.observe(viewLifecycleOwner) {
            // The dialog's text is parsed with DIALOG_PATTERN and stored back in PATTERN, so
            // 1990-05-01 08:30:00 becomes 19900501083000.
            dateTime = SimpleDateFormat(PATTERN, Locale.CHINA).format(it.first.toDate(DIALOG_PATTERN))
            showDateTime()
        }
        // The saved person's chart opens as that archive record, under the id app/v3/saveBaZi gave it.
        viewModel.bundleResult.observe(viewLifecycleOwner) { it?.let(::paiPan) }
    }

    override fun event() {
        mDBing.birthdayTv.clickNoRepeat {
            // The current dateTime is pushed into timeSelect first, so the dialog opens on it; the
            // tab from the last pick is kept, and it is 0 the first time.
            timeSelect.value = Pair(SimpleDateFormat(DIALOG_PATTERN, Locale.CHINA).format(
                SimpleDateFormat(PATTERN, Locale.CHINA).parse(dateTime)!!), timeSelect.value?.second ?: 0)
            TimeSelectDialog(appActivity, timeSelect).run {
                pvTime.show(appActivity.supportFragmentManager)
                // Switches the tab only once the dialog is ready; coerceAtLeast turns a negative
                // tab into 0.
                pvTime.dialogFragment().doOnReady { timeTable.setCurrentItem(timeSelect.value!!.second.coerceAtLeast(0)) }
            }
        }
        mDBing.addressTv.clickNoRepeat { areaPicker.show() }
        mDBing.tvPaiPan.clickNoRepeat {
            val bundle = buildBundle()
            // 保存到档案, signed in: the person joins the archive first
            if (bundle.getBoolean("save") && UserSession.isLogin() == true) viewModel.saveBaZi(bundle.apply { remove("flag") })
            else paiPan(bundle)
        }
    }

    fun showDateTime() {
        // dateTime always holds PATTERN text here, and the !! relies on the parse succeeding.
        val date = SimpleDateFormat(PATTERN, Locale.CHINA).parse(dateTime)
        mDBing.birthdayTv.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date!!)
    }

    fun buildBundle() = Bundle().apply {
        // The name is trimmed; an empty name is passed on as empty.
        putString("name", mDBing.nameEt.text.toString().trim())
        putString("sex", if (mDBing.rgSex.checkedRadioButtonId == R.id.female) "WOMAN" else "MAN")
        putString("dateTime", dateTime)
        putString("areaId", areaId)
        // areaName is taken from the label, whatever it shows, even when areaId is null.
        putString("areaName", mDBing.addressTv.text.toString())
        putBoolean("save", mDBing.isSave.isChecked)
        // a chart cast here is no archive record: 修改档案 edits the bundle only
        putBoolean("flag", true)
    }

    /**
     * Inside a multi-chart page the chart replaces this form in the page's "middle" container;
     * as a main tab the chart opens as its own screen.
     */
    fun paiPan(bundle: Bundle) {
        // The container is the parent view's id; with no view or no parent it is NO_ID, and the
        // else branch runs.
        val container = (view?.parent as? View)?.id ?: View.NO_ID
        // The "middle" id is looked up by name at runtime; getIdentifier returns 0 when no such id
        // exists, so this branch then never matches.
        if (container == resources.getIdentifier("middle", "id", appActivity.packageName)) {
            val chart = ARouter.getInstance().build("/paipan/PaiPanDuoPanFragment")
                .withBundle("bundle", bundle).navigation() as Fragment?
            if (chart != null) {
                // Runs only when navigation returned a fragment, otherwise the form stays;
                // commitAllowingStateLoss lets the swap go through even after the state has been
                // saved.
                parentFragmentManager.beginTransaction().replace(container, chart).commitAllowingStateLoss()
            }
        } else {
            // As a main tab, the chart opens as its own screen carrying the same bundle.
            ARouter.getInstance().build("/paipan/PaiPanActivity").withBundle("bundle", bundle).navigation(appActivity)
        }
    }

    companion object {
        const val PATTERN = "yyyyMMddHHmmss"
        const val DIALOG_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
