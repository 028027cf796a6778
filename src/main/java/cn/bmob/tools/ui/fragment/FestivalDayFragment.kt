/*
 * Lists holidays. initView sets up a linear list and asks the view model for holidays from today's
 * date, formatted with a shared base date format. Each list the view model delivers becomes the
 * adapter's models.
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
import me.comment.base.utils.formatTimestamp
import me.libbase.base.fragment.BaseFragment

class FestivalDayFragment : BaseFragment<VM, FragmentFestivalDayBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDBing.rv.linear().setup { addType<FestivalDayBean>(R.layout.item_festival_day) }
        viewModel.loadHolidays(formatTimestamp(System.currentTimeMillis(), com.pridatec.base.R.string.format_date2))
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.holidays.observe(this) { response ->
            mDBing.rv.models = response
            // The decoration is built from the same list the adapter shows.
            mDBing.rv.addItemDecoration(CustomDividerItemDecoration(response))
        }
    }

    override fun layoutId() = R.layout.fragment_festival_day
}
