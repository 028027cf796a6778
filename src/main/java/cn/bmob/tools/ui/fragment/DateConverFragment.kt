/*
 * Shows one picked date in both the solar and lunar calendars, plus a 干支 line. The view model's
 * timeStatus pair carries a date string and a mode (0 solar, 1 lunar). setDefaultDate seeds it,
 * and the time picker is handed the same LiveData. Each emission redraws the labels from the pair.
 * In mode 0 the 干支 text arrives later through the bazi observer, after convertTimeToBazi is
 * called. In mode 1 it is filled in directly from the date string.
 */
package cn.bmob.tools.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ext.defaultDateText
import ext.getBaziText
import ext.setOnDebounceClickListener
import ext.toLunarText
import cn.bmob.tools.R
import cn.bmob.tools.VM
import cn.bmob.tools.databinding.FragmentDateConverBinding
import com.bigkoo.pickerview.view.TimeFm.TimeSelectDialogFm
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import me.comment.base.ui.dialog.TimeSelectDialog
import me.comment.base.utils.formatDateRange
import me.libbase.base.fragment.BaseFragment

/**
 * 时间换算器
 */
class DateConverFragment: BaseFragment<VM, FragmentDateConverBinding>() {
    //切换农历或公历
    var switchState = false
    /**
     * Passed to the picker as its last flag; it is true only for the first opening, because
     * initEvent clears it after each show.
     */
    var timeEnabled = true
    /**
     * Mode of the latest timeStatus emission, so the picker reopens on the tab that matches what
     * is displayed.
     */
    var tabIndex = 0

    /**
     * Seeds mode 0, so the first render takes the solar branch and triggers a bazi request.
     */
    fun setDefaultDate() {
        viewModel.timeStatus.value = Pair(requireActivity().defaultDateText(
            com.pridatec.base.R.string.format_date_dmy1
        ), 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivSwitch.setOnDebounceClickListener {
            switchState = !switchState
        }
        setDefaultDate()
    }

    /**
     * Scoped to this page, so its 干支 line shows its own request's result, not another date page's.
     */
    override fun createViewModel(): VM = ViewModelProvider(this)[VM::class.java]

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        viewModel.bazi.observe(this) {
            it?.let {
                // Each pillar goes through gzStr and is joined in year, month, day order.
                binding.tvGanZhi.text = "${it.year?.gzStr()}年 ${it.month?.gzStr()}月 ${it.day?.gzStr()}日"
            }
        }

        viewModel.timeStatus.observe(this) {
            val time = it.first.formatDateRange(com.pridatec.base.R.string.format_date_dmy1, com.pridatec.base.R.string.format_date_dmy5).toString()
            val lunarText = it.first?.toLunarText().toString()
            // 还是根据第二项判断时间类型是公历还是农历
            it.second?.let { idx ->
                tabIndex = idx
            }
            if (it.second == 0){
                binding.tvLunar.text = "公历$time"
                binding.tvGregorian.text = "农历"
                binding.tvCalendar.text = lunarText
                // This is only the request; tvGanZhi is written when viewModel.bazi emits.
                viewModel.convertTimeToBazi(it.first.formatDateRange(com.pridatec.base.R.string.format_date_dmy1, com.pridatec.base.R.string.format_date1))
            }else if (it.second == 1){
                binding.tvLunar.text =  "农历$lunarText"
                binding.tvGregorian.text =  "公历"
                binding.tvGanZhi.text =  time.formatDateRange(com.pridatec.base.R.string.format_date_dmy5, com.pridatec.base.R.string.format_date_dmy6)
                // Reads timeStatus.value rather than the observed pair. The stored string must
                // match yyyy-MM-dd HH:mm:ss, or parse throws ParseException.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .parse(viewModel.timeStatus.value?.first)
                val calendar = Calendar.getInstance()
                calendar.time = date
                binding.tvCalendar.text = calendar.getBaziText()
            }
        }

    }

    override fun initEvent() {
        super.initEvent()
        binding.linearLayout3.setOnDebounceClickListener {
            showTimeDialog()
            // Cleared after showing, so only the first dialog receives true for its last flag.
            timeEnabled = false
        }
    }

    private fun showTimeDialog() {
        TimeSelectDialog(requireActivity(), viewModel.timeStatus, true, true, true, timeEnabled).apply {
            pvTime.show(requireActivity().supportFragmentManager)
            (pvTime.dialogFragment() as TimeSelectDialogFm).doOnReady {
                timeTable.setCurrentItem(tabIndex)
            }
        }
    }
    override fun getLayoutId(): Int {
       return R.layout.fragment_date_conver
    }
}
