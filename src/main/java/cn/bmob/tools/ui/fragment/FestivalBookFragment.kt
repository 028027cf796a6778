/*
 * Lists festivals in order of their next date. initView sets up the list and asks the view model
 * to load. createObserver takes each list the view model delivers and turns every item's month-day
 * into an eight-digit year-month-day string for the next time it falls on or after today. It then
 * sorts by that string and gives the sorted list to both the adapter and a divider decoration.
 */
package cn.bmob.tools.ui.fragment

import android.os.Bundle
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.custom.CustomDividerItemDecoration
import cn.bmob.tools.data.FestivalDayBean
import cn.bmob.tools.databinding.FragmentFestivalDayBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import java.util.Calendar
import me.libbase.base.fragment.BaseFragment

class FestivalBookFragment : BaseFragment<VM, FragmentFestivalDayBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.rv.linear()
            .setup {
                addType<FestivalDayBean>(R.layout.item_festival)
            }
            .models
        viewModel.loadFestivalsDay()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.festivalsDay.observe(this) { loaded ->
            // Copies, so a list delivered again keeps its month-days
            val festivals = loaded.map { it?.copy() }
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = (calendar.get(Calendar.MONTH) + 1).toString()
            var currentDay = calendar.get(Calendar.DAY_OF_MONTH).toString()
            if (currentDay.length == 1) {
                currentDay = "0" + currentDay
            }
            // The month is unpadded and the day is padded, so 5 March gives "3" + "05" = 305,
            // which compares directly with a day value such as 501 for 1 May.
            val compareStr = (currentMonth + currentDay).toInt()
            // Pad the month-day to four digits and prefix the year of its next occurrence
            festivals.forEach {
                // With today at 305, day 501 becomes this year plus "0501". Day 101 has already
                // passed, so it becomes next year plus "0101".
                if (it?.day?.toInt()!! >= compareStr) {
                    it.day = currentYear.toString() + if (it.day!!.length == 4) it.day.toString() else "0" + it.day
                } else {
                    it.day = (currentYear + 1).toString() + if (it.day!!.length == 4) it.day.toString() else "0" + it.day
                }
            }
            val sortedData = festivals.sortedWith(Comparator { o1, o2 ->
                compareValues(o1?.day, o2?.day)
            })
            mDBing.rv.models = sortedData
            mDBing.rv.addItemDecoration(CustomDividerItemDecoration(sortedData))
        }
    }

    override fun layoutId() = R.layout.fragment_festival_day
}
