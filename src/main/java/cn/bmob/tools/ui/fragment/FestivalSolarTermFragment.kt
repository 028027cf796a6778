/*
 * Shows each solar term with its next upcoming date in a vertical list. initView registers a
 * single row type bound to item_festival, then loadSolarTerms builds one row per SolarTermEnum
 * entry, sorts the rows, and gives both the list and a divider decoration that same sorted data.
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
import me.comment.base.java.utils.jieqi.SolarTermCalculator
import me.comment.base.java.utils.jieqi.SolarTermEnum
import me.libbase.base.fragment.BaseFragment
import java.util.Calendar

class FestivalSolarTermFragment : BaseFragment<VM, FragmentFestivalDayBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.linear().setup {
            addType<FestivalDayBean>(R.layout.item_festival)
        }
        loadSolarTerms()
    }

    override fun getLayoutId(): Int = R.layout.fragment_festival_day

    private fun loadSolarTerms() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Milliseconds since the epoch, compared with each term's toTimeLong to choose this year's
        // date or next year's.
        val currentTime = calendar.time.time
        val datas = mutableListOf<FestivalDayBean>()
        SolarTermEnum.entries.forEach { solarTermEnum ->
            val termDate = SolarTermCalculator.calculateTerm(year, solarTermEnum)
            // Terms already passed this year are shown with next year's date
            if (termDate.toTimeLong() < currentTime) {
                val nextDate = SolarTermCalculator.calculateTerm(year + 1, solarTermEnum)
                // Only the first eight characters of the date's string form become the row's date
                // text.
                val dateStr = nextDate.toTime().toString().substring(0, 8)
                val solarTermName = nextDate.solarTerm.description
                datas.add(FestivalDayBean("$dateStr", null, null, null, null, solarTermName))
            } else {
                val dateStr = termDate.toTime().toString().substring(0, 8)
                val solarTermName = termDate.solarTerm.description
                datas.add(FestivalDayBean("$dateStr", null, null, null, null, solarTermName))
            }
        }
        // Rolling passed terms into next year breaks the enum order, so the rows are re-sorted by
        // day before display.
        val sortedDatas = datas.sortedWith(compareBy { it.day })
        binding.rv.models = sortedDatas
        // The decoration gets the same sorted list the adapter shows, so their positions match.
        binding.rv.addItemDecoration(CustomDividerItemDecoration(sortedDatas))
    }

}
