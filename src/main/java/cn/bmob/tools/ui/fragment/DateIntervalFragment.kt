/*
 * Shows the number of whole days between a start date and an end date. initDates seeds a default
 * start and an end 30 days ahead. Each row's picker writes to its own LiveData pair
 * (startDateStatus or endDateStatus). On each new value the observer stores the date in display
 * form, relabels the row, and recomputes the count. getDayDiff normalises both strings and parses
 * them in UTC, giving an absolute day count. The flags flip to false on the first result and
 * change what later pickers are given.
 */
package cn.bmob.tools.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import ext.defaultStartDate
import ext.setOnDebounceClickListener
import ext.toLunarText
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.FragmentDateIntervalBinding
import com.bigkoo.pickerview.view.TimeFm.TimeSelectDialogFm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import me.comment.base.ui.dialog.TimeSelectDialog
import me.comment.base.utils.formatDateRange
import me.libbase.base.fragment.BaseFragment

/**
 * 时间区间
 */
class DateIntervalFragment : BaseFragment<VM, FragmentDateIntervalBinding>() {
    /**
     * Passed as the start picker's showSolar; false once any start date has arrived.
     */
    var firstPick = true
    var timeEnabled = true
    /**
     * Passed as the end picker's showLunar, which is otherwise false by default.
     */
    var secondPick = true
    /**
     * Held in the dmy5 display form; getDayDiff reads this and endDate.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    var tabIndex = 0

    /**
     * Counts 30 calendar days from now, so from the 15th of a 31-day month it lands on the 14th of
     * the next.
     */
    fun getDefaultEndDate(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 30)
        return SimpleDateFormat(
            resources.getString(com.pridatec.base.R.string.format_date_dmy5)
        ).format(calendar.time)
    }

    @SuppressLint("SetTextI18n")
    fun initDates() {
        startDate = requireActivity().defaultStartDate()
        endDate = getDefaultEndDate()
        binding.tvTime.text = "公历$startDate"
        binding.tvTime2.text = "公历$endDate"
        // If either string normalises to empty, getDayDiff returns null and toString shows "null".
        binding.tvDays.text = getDayDiff().toString()
    }

    override fun getLayoutId() = R.layout.fragment_date_interval

    override fun initView(savedInstanceState: Bundle?) {
        initDates()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // startDateStatus carries the start date and endDateStatus the end date. Only the date string of
        // each pair is used.
        viewModel.startDateStatus.observe(this) { (first) ->
            first?.let {
                firstPick = false
                // Stored before bindLabel so that its getDayDiff call sees the new start.
                startDate = it.toDisplayFormat()
                bindLabel(binding.tvTime, it, viewModel.startDateStatus)
            }
        }

        viewModel.endDateStatus.observe(this) { (first) ->
            first?.let {
                timeEnabled = false
                secondPick = false
                endDate = it.toDisplayFormat()
                bindLabel(binding.tvTime2, it, viewModel.endDateStatus)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.linearLayout3.setOnDebounceClickListener {
            showTimePicker(viewModel.startDateStatus, firstPick)
        }
        binding.linearLayout4.setOnDebounceClickListener {
            showTimePicker(viewModel.endDateStatus, timeEnabled, secondPick)
        }
    }

    fun getDayDiff(): Long? {
        val start = startDate.normalizeDate()
        val end = endDate.normalizeDate()
        // An empty normalised string on either side means no count.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) return null

        // In UTC every day is exactly 86,400,000 ms. A local zone could give a 23-hour day, which
        // TimeUnit.convert truncates to 0 days.
        val format = SimpleDateFormat("yyyy/MM/dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val startDate: Date = format.parse(start)
        val endDate: Date = format.parse(end)
        val diff = endDate.time - startDate.time
        // abs makes the order irrelevant: a start 3 days after the end gives -259,200,000 ms, then
        // -3, then 3.
        return abs(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS))
    }

    /**
     * 换算输出显示用
     */
    fun String.toDisplayFormat(): String {
        return formatDateRange(com.pridatec.base.R.string.format_date_dmy1, com.pridatec.base.R.string.format_date_dmy5)
    }

    /**
     * 计算用，防止非标准日期解析
     */
    fun String.normalizeDate(): String {
        // Reformats dmy5 to dmy5, so any accepted input comes back in one fixed shape before
        // parsing.
        return formatDateRange(com.pridatec.base.R.string.format_date_dmy5, com.pridatec.base.R.string.format_date_dmy5)
    }

    @SuppressLint("SetTextI18n")
    private fun bindLabel(
        label: TextView,
        inputDateStr: String,
        status: MutableLiveData<Pair<String, Int>>
    ) {
        // One tabIndex is shared by both pickers, so either picker reopens on the mode chosen last
        // in either row.
        status.value?.second?.let { tabIndex = it }
        label.text = when (status.value?.second) {
            0 -> "公历${inputDateStr.toDisplayFormat()}"
            // The lunar label converts the raw input, while the solar one shows the display form.
            1 -> "农历 ${inputDateStr.toLunarText()}"
            else -> ""
        }
        // A null count clears tvDays instead of printing "null".
        binding.tvDays.text = getDayDiff()?.toString()
    }

    private fun showTimePicker(
        timeStatus: MutableLiveData<Pair<String, Int>>,
        showSolar: Boolean,
        showLunar: Boolean = false
    ) {
        // The same LiveData goes in and is observed above, which is how a pick reaches the labels
        // and the day count.
        TimeSelectDialog(
            requireActivity(),
            timeStatus,
            true,
            true,
            true,
            showSolar,
            showLunar,
        ).apply {
            pvTime.show(requireActivity().supportFragmentManager)
            (pvTime.dialogFragment() as TimeSelectDialogFm).doOnReady {
                timeTable.setCurrentItem(tabIndex)
            }
        }
    }
}
