/*
 * Builds and shows a date-time picker with three tabs: solar dates, lunar dates, and a SiZhu panel
 * hosted as a child fragment. The constructor works out the initial date and the 1900–2099 range,
 * then configures a TimePickerFm through its builder. It also inflates a custom layout whose
 * submit button, today button and tab strip are wired inside the layout callback. The result
 * always leaves through the selectTime LiveData as a pair of a time string and the tab index held
 * in selectedTab. The tab listener keeps selectedTab current, and that value is read whenever a
 * result is written.
 */
package me.comment.base.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import common.LunarUtils
import common.ResUtil
import common.clickNoRepeat
import common.findByTag
import common.toDate
import common.toTimeString
import com.angcyo.tablayout.DslTabLayout
import com.bigkoo.pickerview.builder.TimePickerFmBuilder
import com.bigkoo.pickerview.view.TimePickerFm
import com.blankj.utilcode.util.ToastUtils
import com.pridatec.base.R
import me.comment.base.ui.SiZhuFragment
import me.comment.base.ui.VM
import java.util.Calendar
import java.util.Date
import util.visible

class TimeSelectDialog(
    cx: Activity,
    selectTime: MutableLiveData<Pair<String, Int>>,
    siZhuGone: Boolean = false,
    siFenGone: Boolean = false,
    dateTool: Boolean = false,
    firstOpen: Boolean = true,
    finishDate: Boolean = false
) {
    /**
     * Assigned only when build() returns at the end of init; the click and tab listeners
     * dereference it, so they depend on firing after construction.
     */
    lateinit var pvTime: TimePickerFm
    lateinit var timeTable: DslTabLayout
    lateinit var siZhuFm: FrameLayout
    /**
     * Shared with SiZhuFragment; its yourTimeLd and the eight god/land LiveData values decide what
     * submit does.
     */
    val viewModel = VM()
    /**
     * Stays -1 until the tab strip reports an index change, and is then copied into every pair
     * written to selectTime.
     */
    var selectedTab = -1

    var showHour = true
    var showMinute = true

    init {
        val selectedDate = Calendar.getInstance().apply {
            // Parses the existing value's string with the format_date_dmy1 pattern; when
            // selectTime has no value, a fixed fallback timestamp is used instead.
            time = selectTime.value?.let { Date(it.first.toDate(ResUtil.getString(R.string.format_date_dmy1)).time) }
                ?: Date(788932800000L)
        }
        val startDate = Calendar.getInstance().apply { set(1900, 0, 1, 0, 0, 0) }
        // Calendar months are zero-based, so month 11 is December and the range ends on 2099-12-31
        // 23:59:59.
        val endDate = Calendar.getInstance().apply { set(2099, 11, 31, 23, 59, 59) }

        // hour and minute columns are hidden together
        if (siFenGone) {
            // The year, month and day columns are always enabled in setType; only these two flags
            // change the fourth and fifth entries.
            showHour = false
            showMinute = false
        }
        // Picker callback: stores the chosen date as yyyy-MM-dd HH:mm:ss together with the current
        // tab, e.g. tab 1 gives ("1995-01-01 12:00:00", 1).
        pvTime = TimePickerFmBuilder(cx) { date, _ ->
            selectTime.value = Pair(date.time.toTimeString("yyyy-MM-dd HH:mm:ss"), selectedTab)

            if (pvTime.isLunarCalendar()) {
                val c = Calendar.getInstance()
                c.time = date
                LunarUtils.solarToLunar(
                    c[Calendar.YEAR], c[Calendar.MONTH]+1, c[Calendar.DAY_OF_MONTH]
                )
                date.time.toTimeString("HH:mm")
            } else {
                date.time.toTimeString("yyyy-MM-dd HH:mm")
            }
        }.setType(booleanArrayOf(true, true, true, showHour, showMinute, false))
            .setDate(resolveStartDate(selectedDate, dateTool, firstOpen, finishDate))
            .setRangeDate(startDate, endDate)
            .setLayoutRes(R.layout.dialog_time_select,{view->
                if (siZhuGone) view.findViewById<View>(R.id.tvSiZhu).visible(false)

                val tvSubmit = view.findViewById<TextView>(R.id.tvSubmit)
                val tvToday = view.findViewById<ImageView>(R.id.tvToday)
                timeTable = view.findViewById(R.id.timeTable)
                val timepicker = view.findViewById<LinearLayout>(R.id.timepicker)
                siZhuFm= view.findViewById(R.id.siZhuFm)
                // Giving this container a listener makes it clickable, so taps on it are consumed.
                view.findViewById<View>(R.id.ll1).setOnClickListener { }
                tvSubmit.clickNoRepeat(){
                    // Submit priority: a non-empty yourTimeLd is sent straight away; otherwise a
                    // visible SiZhu panel needs complete selections; otherwise the wheel values
                    // are used.
                    if (viewModel.yourTimeLd.value != null && viewModel.yourTimeLd.value != "") {
                        selectTime.value = Pair(viewModel.yourTimeLd.value!!, selectedTab)
                        pvTime.dismiss()

                    } else if (siZhuFm.visibility == View.VISIBLE) {

                        // Every god and land entry must have isSelect true; if any is not, a toast
                        // is shown and the dialog stays open.
                        if (
                        !(viewModel.firstGod
                                .value?.isSelect!!
                            &&
                            viewModel.secondGod
                                .value?.isSelect!!
                            &&
                            viewModel.thirdGod
                                .value?.isSelect!!
                            &&
                            viewModel.fourthGod
                                .value?.isSelect!!
                            &&
                            viewModel.firstLand
                                .value?.isSelect!!
                            &&
                            viewModel.secondLand
                                .value?.isSelect!!
                            &&

                            viewModel.thirdLand
                                .value
                                ?.isSelect!!
                            &&
                            viewModel.fourthLand
                                .value
                                ?.isSelect!!
                            &&
                            viewModel.fourthLand
                                .value
                                ?.isSelect!!)
                        ) {
                            ToastUtils.showShort("请选择天干地支")
                            return@clickNoRepeat
                        }

                        // This branch does not dismiss the dialog or write selectTime itself.
                        viewModel.confirmSiZhu()
                    } else {
                        // returnData triggers the builder callback above, which writes selectTime
                        // before the dialog closes.
                        pvTime.returnData()
                        pvTime.dismiss()

                    }
                }

                tvToday.clickNoRepeat(){
                    // Only moves the wheels to the current moment; nothing is written until
                    // submit.
                    pvTime.setDate(Calendar.getInstance())
                }

                // Index 0 shows the solar wheels, 1 shows the same wheels in lunar mode, and 2
                // hides the wheels and the today button to show the SiZhu panel.
                timeTable.observeIndexChange() { oldIndex: Int, newIndex: Int, reselect: Boolean, fromUser: Boolean ->
                    selectedTab = newIndex
                    if (newIndex == 0) {
                        tvToday.visibility = View.VISIBLE
                        pvTime.setLunarCalendar(false)
                        timepicker.visibility = View.VISIBLE
                        siZhuFm.visibility = View.GONE
                    }
                    if (newIndex == 1) {
                        tvToday.visibility = View.VISIBLE
                        pvTime.setLunarCalendar(true)
                        timepicker.visibility = View.VISIBLE
                        siZhuFm.visibility = View.GONE
                    }
                    if (newIndex == 2) {
                        tvToday.visibility = View.GONE
                        timepicker.visibility = View.GONE
                        siZhuFm.visibility = View.VISIBLE
                        val fm = pvTime.dialog.childFragmentManager
                        val siZhuFragment = SiZhuFragment(viewModel, fm)
                        //添加fragment
                        val fragment = fm.findByTag("siZhuFm")
                        // Looking the fragment up by tag keeps it from being added twice when tab
                        // 2 is selected again; the instance built just above is then left unused.
                        if (fragment == null) {
                            fm.beginTransaction().replace(R.id.siZhuFm, siZhuFragment, "siZhuFm")
                                .commit()
                        }
                    }
                }
            })
            .setContentTextSize(18)
            .setLabel("年", "月", "日", "时", "分" , null) //设置单位
            .setTextColorOut(-6710887)
            .setAlphaGradient(false)
            .setDecorView(cx.findViewById(android.R.id.content))
            .setDividerColor(-13421773)
            .setLineSpacingMultiplier(1.8f)
            .build()

    }

    /**
     * Returns the current time, or that time plus 30 days when finishDate is set, but only if
     * dateTool and firstOpen are both true. For example, on 1 March with finishDate it returns 31
     * March. In every other case it returns selectedDate unchanged.
     */
    fun resolveStartDate(
        selectedDate: Calendar,
        dateTool: Boolean,
        firstOpen: Boolean,
        finishDate: Boolean
    ): Calendar {
        if (dateTool && firstOpen) {
            val current = Calendar.getInstance()
            if (finishDate) {
                current.add(Calendar.DAY_OF_MONTH, 30)
            }
            return current
        }
        return selectedDate
    }



}
