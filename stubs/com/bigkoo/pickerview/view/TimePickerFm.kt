// Part of the PickerView stand-in (see com/bigkoo/pickerview/PickerView.kt): year/month/day/hour/minute/second
// wheels that show either the solar calendar or the lunar one (with its leap months, via cn.6tail:lunar); the
// picked time is always handed on as a solar Date.
package com.bigkoo.pickerview.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.builder.TimePickerFmBuilder
import com.bigkoo.pickerview.findByName
import com.bigkoo.pickerview.newWheel
import com.bigkoo.pickerview.setItems
import com.bigkoo.pickerview.view.TimeFm.TimeSelectDialogFm
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import java.util.Calendar
import kotlin.math.abs

class TimePickerFm internal constructor(private val b: TimePickerFmBuilder) {
    val dialog = TimeSelectDialogFm().also { it.picker = this }
    private var lunar = false
    private var date: Calendar = (b.date ?: Calendar.getInstance()).clone() as Calendar
    private var wheels: List<NumberPicker>? = null
    private var root: View? = null
    /** The values behind the year, month and day wheels (lunar months negative when leap). */
    private var years = listOf<Int>()
    private var months = listOf<Int>()
    private var days = listOf<Int>()

    fun show(fm: FragmentManager) = dialog.show(fm, "TimeSelectDialogFm")

    fun dialogFragment() = dialog

    fun dismiss() {
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }

    fun isLunarCalendar() = lunar

    /** Switches the wheels between the calendars, keeping the picked instant. */
    fun setLunarCalendar(lunar: Boolean) {
        date = current()
        this.lunar = lunar
        select(date)
    }

    fun setDate(date: Calendar) {
        this.date = date.clone() as Calendar
        select(this.date)
    }

    /** Hands the picked time to the builder's listener. */
    fun returnData() {
        b.listener.onTimeSelect(current().time, root)
    }

    internal fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = if (b.layoutRes != 0) inflater.inflate(b.layoutRes, container, false) else LinearLayout(b.context)
        val row = findByName(view, "timepicker") as? LinearLayout
            ?: LinearLayout(b.context).also { (view as ViewGroup).addView(it) }
        val ws = List(6) { i -> newWheel(b.context, b.textSize, i > 2).also { row.addView(it) } }
        ws[0].setOnValueChangedListener { _, _, _ -> fillMonths(); fillDays() }
        ws[1].setOnValueChangedListener { _, _, _ -> fillDays() }
        wheels = ws
        root = view
        select(date)
        b.customListener?.customLayout(view)
        return view
    }

    private fun label(i: Int) = b.labels.getOrNull(i) ?: ""

    private fun fill(i: Int, texts: List<String>, keep: Int) = wheels!![i].setItems(texts, keep, b.type.getOrElse(i) { false })

    private fun fillMonths() {
        val ws = wheels ?: return
        val keep = months.getOrNull(ws[1].value) ?: 1
        val year = years[ws[0].value]
        months = if (lunar) LunarYear.fromYear(year).monthsInYear.map { it.month } else (1..12).toList()
        // a leap month missing from the new year falls back to the plain month of that number
        val at = months.indexOf(keep).takeIf { it >= 0 } ?: months.indexOf(abs(keep))
        fill(1, months.map { if (lunar) Lunar.fromYmd(year, it, 1).monthInChinese + "月" else "$it${label(1)}" }, at)
    }

    private fun fillDays() {
        val ws = wheels ?: return
        val keep = ws[2].value
        val year = years[ws[0].value]
        val month = months[ws[1].value]
        val count = if (lunar) LunarYear.fromYear(year).getMonth(month).dayCount
        else Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        days = (1..count).toList()
        fill(2, days.map { if (lunar) Lunar.fromYmd(year, month, it).dayInChinese else "$it${label(2)}" }, keep)
    }

    /** Turns the wheels to [cal], read in the shown calendar. */
    private fun select(cal: Calendar) {
        val ws = wheels ?: return
        val first = b.start?.get(Calendar.YEAR) ?: 1900
        val last = b.end?.get(Calendar.YEAR) ?: 2100
        years = (first..last).toList()
        fill(0, years.map { "$it${label(0)}" }, 0)
        val solar = Solar.fromCalendar(cal)
        val (y, m, d) = if (lunar) solar.lunar.let { Triple(it.year, it.month, it.day) }
        else Triple(solar.year, solar.month, solar.day)
        ws[0].value = years.indexOf(y).coerceAtLeast(0)
        months = emptyList()
        fillMonths()
        ws[1].value = months.indexOf(m).coerceAtLeast(0)
        fillDays()
        ws[2].value = d - 1
        fill(3, (0..23).map { "$it${label(3)}" }, cal[Calendar.HOUR_OF_DAY])
        fill(4, (0..59).map { "$it${label(4)}" }, cal[Calendar.MINUTE])
        fill(5, (0..59).map { "$it${label(5)}" }, cal[Calendar.SECOND])
    }

    /** The picked instant (the last set date while the wheels are not built). */
    private fun current(): Calendar {
        val ws = wheels ?: return date.clone() as Calendar
        val y = years[ws[0].value]
        val m = months[ws[1].value]
        val d = days[ws[2].value]
        val solar = if (lunar) Lunar.fromYmdHms(y, m, d, 0, 0, 0).solar else Solar.fromYmd(y, m, d)
        return Calendar.getInstance().apply {
            clear()
            // a hidden hour, minute or second column reads as zero
            val (h, mi, sec) = (3..5).map { if (b.type.getOrElse(it) { false }) ws[it].value else 0 }
            set(solar.year, solar.month - 1, solar.day, h, mi, sec)
        }
    }
}
