/*
 * Adds or subtracts a typed number of days from a start date and shows the result as solar or
 * lunar text, an info line, big year/month and day labels, and 干支. The start date and its calendar
 * type (0 or 1) live in the listStatus pair: initDefaultDate seeds it, and the date dialog
 * receives it. The listStatus observer redraws both date lines and recalculates. Typing in the day
 * field and switching the radio buttons also call calculateDate, which asks the view model for
 * bazi; the bazi observer then fills the 干支 line.
 */
package cn.bmob.tools.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider

import ext.formatCalendar
import ext.getDateFormatString
import ext.setDebouncedClickListener
import ext.toLunarDateString

import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.FragmentDateCalculationBinding

import com.bigkoo.pickerview.view.TimeFm.TimeSelectDialogFm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import me.comment.base.ui.dialog.TimeSelectDialog
import me.comment.base.utils.formatDateRange
import me.libbase.base.fragment.BaseFragment

/**
 * @Description 日期计算器
 */
class DateCalculationFragment : BaseFragment<VM, FragmentDateCalculationBinding>() {

    /**
     * Uses the day field's window token, so the keyboard it closes is the one that field opened.
     */
    fun hideKeyboard() {
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(mDBing.etDay.windowToken, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.etDay.requestFocus()

        //输入文本
        mDBing.etDay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every edit recalculates, taking the direction from rbBefore; an emptied field counts
            // as zero days.
            override fun afterTextChanged(s: Editable?) {
                calculateDate(mDBing.rbBefore.isChecked)
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // The listStatus observer picks up this value and fills both date lines. LiveData also
        // hands the latest value to an observer that is added later.
        initDefaultDate()

        // Returning false leaves the touch unconsumed, so other handling still runs.
        mDBing.rootLayout.setOnTouchListener { view, event ->
            hideKeyboard()
            return@setOnTouchListener false
        }
    }

    /**
     * Type 0 is the branch that puts the solar text on the top line. calculateDate parses this
     * string with "yyyy-MM-dd HH:mm:ss", so the format resource must produce that pattern.
     */
    fun initDefaultDate() {
        viewModel.listStatus.value =
            Pair(requireActivity().getDateFormatString(com.pridatec.base.R.string.format_date_dmy1), 0)
    }

    /**
     * Scoped to this page, so its 干支 line shows its own request's result, not another date page's.
     */
    override fun createViewModel(): VM = ViewModelProvider(this)[VM::class.java]

    /**
     * Passed as the dialog's last argument. Because it is cleared right after the first opening,
     * only that first dialog gets true.
     */
    var forward = true
    override fun createObserver() {
        super.createObserver()
        viewModel.bazi.observe(this) {
            it?.let {
                // Joins the three pillars into one "…年 …月 …日" line.
                mDBing.tvGanZhi.text = it.year?.gzStr() + "年 " + it.month?.gzStr() + "月 " + it.day?.gzStr() + "日"
            }

        }

        viewModel.listStatus.observe(this) {
            // A null type keeps the previous calendarType.
            it.second?.let { type ->
                this.calendarType = type
            }
            val solarText = "公历" + formatDateRange(
                it.first,
                com.pridatec.base.R.string.format_date_dmy1,
                com.pridatec.base.R.string.format_date_dmy5
            )
            // Both texts are assigned before the when, so a type other than 0 or 1 leaves lunar on
            // top.
            val lunarText = "农历 ${it.first?.toLunarDateString()}"
            mDBing.tvDate.text = lunarText
            mDBing.tvConvertedDate.text = solarText
            // Type 0 puts the solar text on the top line and type 1 puts the lunar text there; the
            // other line shows the conversion.
            when (it.second) {
                0 -> {
                    mDBing.tvDate.text = solarText
                    mDBing.tvConvertedDate.text = lunarText
                }

                1 -> {
                    mDBing.tvDate.text = lunarText
                    mDBing.tvConvertedDate.text = solarText
                }
            }

            val preDate = mDBing.tvDate.text.toString()
            val preText = mDBing.etDay.text.toString()
            // The days are reapplied to the new start date only when the day field has text.
            if (preText.isNotEmpty() && preDate.isNotEmpty()) {
                if (mDBing.rbBefore.isChecked) {
                    calculateDate(true)
                } else {
                    calculateDate(false)
                }
            }
        }
    }

    /**
     * Remembered so showTimeDialog can open the dialog on the matching tab.
     */
    var calendarType: Int = 0
    override fun initEvent() {
        super.initEvent()
        mDBing.linearLayout3.setDebouncedClickListener {
            showTimeDialog()
            forward = false
        }

        // Every button is repainted dark and the checked one white. The result is then recomputed
        // in the new direction, unless the top date line is still empty.
        mDBing.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val btn = group.findViewById<RadioButton>(checkedId)
            for (i in 0 until group.childCount) {
                (group.getChildAt(i) as RadioButton).setTextColor(Color.parseColor("#333333"))
            }
            btn.setTextColor(Color.parseColor("#FFFFFF"))
            if (btn == mDBing.rbBefore) {
                if (TextUtils.isEmpty(mDBing.tvDate.text.toString())) {
                    return@setOnCheckedChangeListener
                }
                calculateDate(true)
            } else {
                if (TextUtils.isEmpty(mDBing.tvDate.text.toString())) {
                    return@setOnCheckedChangeListener
                }
                calculateDate(false)
            }
        }
    }

    /**
     * The dialog receives the listStatus LiveData itself. Once the dialog is ready, its tab is set
     * to calendarType.
     */
    private fun showTimeDialog() {
        TimeSelectDialog(
            requireActivity(),
            viewModel.listStatus,
            true,
            true,
            true,
            forward
        ).apply {
            pvTime.show(requireActivity().supportFragmentManager)
            (pvTime.dialogFragment() as TimeSelectDialogFm).doOnReady {
                timeTable.setCurrentItem(calendarType)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_date_calculation

    // 为 true 时减去输入的天数，否则加上
    private fun calculateDate(forward: Boolean) {
        val preDate = mDBing.tvDate.text.toString()
        var preText = mDBing.etDay.text.toString()
        // An empty field becomes zero days, so the shift leaves the start date unchanged.
        if (preText.isEmpty()) {
            preText = "0"
        }
        var curDate: Date?
        if (viewModel.listStatus.value == null) {
            val nowDate = preDate.split("公历")[1]
            val line = "$nowDate 00:00:00"
            val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            curDate = format.parse(line)
        } else {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            curDate = format.parse(viewModel.listStatus.value?.first)
        }
        val ctime = Calendar.getInstance()
        ctime.time = curDate
        // For example, with 10 typed and forward true, 10 days are subtracted. Calendar carries
        // the change across month and year limits, so the 3rd moves to the 24th of a preceding
        // 31-day month.
        if (forward) {
            ctime.add(Calendar.DAY_OF_YEAR, -preText.toInt())
        } else {
            ctime.add(Calendar.DAY_OF_YEAR, +preText.toInt())
        }

        val calcDate = ctime.time
        val fs = SimpleDateFormat("yyyy/MM/dd")
        val fsy = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        mDBing.tvConvertedDate.text = "农历 ${fsy.format(calcDate).toLunarDateString()}"
        // After a solar start (0) the result line shows the lunar form. After a lunar start (1) it
        // shows the solar date as yyyy/MM/dd.
        when (viewModel.listStatus.value?.second) {
            0 -> {
                mDBing.tvConvertedDate.text = "农历 ${fsy.format(calcDate).toLunarDateString()}"
            }

            1 -> {
                mDBing.tvConvertedDate.text = "公历 ${fs.format(calcDate)}"
            }
        }
        mDBing.tvDateInfo.text = ctime.formatCalendar()
        // This 14-digit yyyyMMddHHmmss string drives convertTimeToBazi; its answer arrives through
        // the bazi observer.
        val bt = SimpleDateFormat("yyyyMMddHHmmss").format(calcDate)
        viewModel.convertTimeToBazi(bt)
        val yearMonthFormat = SimpleDateFormat("yyyy/MM")
        val dayFormat = SimpleDateFormat("dd")
        // The big labels show the shifted date, not the start date.
        mDBing.tvYearMonth.text = yearMonthFormat.format(calcDate)
        mDBing.tvDay.text = dayFormat.format(calcDate)
    }
}
