/*
 * Shows the basic chart page: it takes the chart from the view model's paiPan data, finds the
 * solar terms around its date, binds it to the layout and sizes a two-part percentage bar. Each
 * blur overlay and the VIP panel is visible exactly when its matching field is null. The two time
 * arrows move the stored "dateTime" by two hours and ask the view model to reload, which fires the
 * observer again. Unless the arguments carry fromPaiPanActivity set to true, panFragment must be
 * assigned before initData runs.
 */
package cn.bmob.paipan.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import ext.setClickListener
import common.setVisible
import ext.timeStampToDate
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.databinding.FragmentJiBenBinding
import com.pridatec.base.R as BaseR
import me.comment.base.java.utils.jieqi.SolarTermCalculator
import me.comment.base.utils.formatDateRange
import me.comment.base.utils.formatTimestamp
import me.comment.base.utils.setLoginRequiredClickListener
import me.libbase.base.fragment.BaseFragment
import kotlin.math.abs

class JiBenFragment : BaseFragment<VM, FragmentJiBenBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_ji_ben
    }

    lateinit var panFragment: PaiPanDuoPanFragment

    override fun initData(savedInstanceState: Bundle?) {
        // A missing flag gives null, which the check below treats the same as false.
        val isFromPaiPanActivity = arguments?.getBoolean("fromPaiPanActivity", false)
        if (isFromPaiPanActivity != true) {
            // Shares the parent's view model, so paiPan observed below is the one the parent
            // loads; reading the lateinit panFragment before it is assigned throws.
            viewModel = panFragment.viewModel
        }
        binding.address = viewModel.bundle?.getString("areaName")
        binding.include1.llTai.setVisible(false)
        binding.include1.vm = this.viewModel
    }

    override fun observeData() {
        viewModel.paiPan.observe(this) {
            it?.let {
                it.nameShow
                val year = it.lunarTime?.year
                // abs drops any sign, so the date string always holds a non-negative month.
                val month = it.lunarTime?.month?.let { value -> abs(value) }
                val day = it.lunarTime?.day
                val hour = it.lunarTime?.hour
                val minute = it.lunarTime?.minute
                val second = it.lunarTime?.second
                // The formatted result is parsed with toLong, so it throws if the second format
                // yields anything but digits.
                val time = formatDateRange(
                    "$year-$month-$day $hour:$minute:$second",
                    BaseR.string.format_date_dmy1,
                    BaseR.string.format_date1
                ).toLong()
                // Runs before binding.bean is set, so the layout already sees both terms when it
                // binds.
                val result = SolarTermCalculator
                    .findBoundingTerms(time, it.dateTime)
                it.agoSolarTerm = result.first
                it.laterSolarTerm = result.second
                binding.bean = it
                binding.include4.clVip1.setVisible(it.fiveElementsPower == null)
                binding.include2.blur1.setVisible(it.yinYang == null)
                binding.include2.blur2.setVisible(it.dayWs == null)
                binding.include2.blur3.setVisible(it.geJu == null)
                binding.include2.blur4.setVisible(it.personnelCommander == null)
                binding.include3.blur.setVisible(it.tongYi == null)
                // The two bar weights add up to 100, and a part under 10 is hidden. For example,
                // 94 gives tongDangTv weight 94, and the remaining 6 hides tongYiBar.
                if (it.tongYiToInt() < 10f) {
                    binding.include3.tongDangTv.setVisible(false)
                } else {
                    binding.include3.tongDangTv.layoutParams =
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, it.tongYiToInt().toFloat())
                }
                if (100f - it.tongYiToInt() < 10f) {
                    binding.include3.tongYiBar.setVisible(false)
                } else {
                    binding.include3.tongYiBar.layoutParams =
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 100f - it.tongYiToInt())
                }
            }
        }
    }

    override fun bindEvents() {
        super.bindEvents()
        binding.include4.clVip1.setLoginRequiredClickListener {
            ARouter.getInstance().build("/me/VipActivity")
                .withFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                .navigation()
        }
        // 60*60*1000*2 is 7,200,000 ms, which is two hours and fits in Int before toLong.
        binding.include1.timeLeft.setClickListener { shiftDateTime(-(60 * 60 * 1000 * 2).toLong()) }
        binding.include1.timeRight.setClickListener { shiftDateTime((60 * 60 * 1000 * 2).toLong()) }
    }

    // Moves the chart's date time by the given milliseconds and reloads the chart.
    fun shiftDateTime(amount: Long) {
        // Round-trips the stored string: parse to Long, convert to a Date, add the offset, then
        // format back with format_date1 under the same key.
        viewModel.bundle?.putString(
            "dateTime",
            formatTimestamp(
                viewModel.bundle?.getString("dateTime")?.toLong().timeStampToDate()?.time
                    ?.plus(amount), BaseR.string.format_date1
            )
        )
        // Reloading updates paiPan, which reruns observeData's binding.
        viewModel.loadPaiPan(viewModel.bundle)
    }

}
