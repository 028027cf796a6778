/*
 * Drives the detailed chart page through five horizontal or vertical lists that form a chain: luck
 * pillars, their years, the picked year's months and the picked month's days. A new chart from
 * paiPan starts the chain: it fills the luck row, checks the default luck and passes its years to
 * forwardSelectYears. Each forward function fills one lower level and checks a default item in it.
 * The item handlers get the fragment itself, so they share the adapters and selectedIndex. The
 * checkboxes write display flags into one shared XiPanShowOrGone that the layout reads.
 */
package cn.bmob.paipan.ui

import android.os.Bundle
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.FleetDay
import cn.bmob.paipan.data.FleetMonth
import cn.bmob.paipan.data.FleetYear
import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.data.SelectBean
import cn.bmob.paipan.data.XiPanShowOrGone
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import me.comment.base.java.utils.enums.GongWeiEnum
import me.libbase.base.fragment.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The detailed page (细盘): luck pillars → their years → the year's months (the one nearest today
 * picked first) → the month's days; each pick updates the pillar table, the age and the shen-sha
 * line, all from the chart already loaded.
 */
@Route(path = "/paipan/XiPanFragment")
class XiPanFragment : BaseFragment<VM, FragmentXiPanBinding>() {
    /**
     * Must be set before initView unless the arguments say the page came from PaiPanActivity; it
     * supplies the view model otherwise.
     */
    lateinit var panFragment: PaiPanDuoPanFragment
    /**
     * All five adapters are assigned in initView and must not be touched before it runs.
     */
    lateinit var bindingAdapterLuck: BindingAdapter
    lateinit var bindingAdapterYear: BindingAdapter
    lateinit var bindingAdapterYear2: BindingAdapter
    lateinit var bindingAdapterMonth: BindingAdapter
    lateinit var bindingAdapterDay: BindingAdapter
    /**
     * Index of the checked luck pillar, or null when none is checked; reset on every new chart.
     */
    var selectedIndex: Int? = null
    var showOrGone = XiPanShowOrGone()

    /** The preference that opens the chart on this page. */
    val preferenceEnabled: Boolean get() = MMKV.defaultMMKV().decodeBool("preferenceXipan", true)

    override fun getLayoutId(): Int = R.layout.fragment_xi_pan

    override fun initView(savedInstanceState: Bundle?) {
        // Only when not opened from PaiPanActivity does the page share panFragment's view model,
        // so both read the same paiPan.
        if (arguments?.getBoolean("fromPaiPanActivity", false) != true) {
            viewModel = panFragment.viewModel
        }
        // singleMode keeps at most one luck checked at a time; the same holds for the year, month
        // and day rows.
        bindingAdapterLuck = binding.daYunRv.linear(RecyclerView.HORIZONTAL).divider(DividerAction).setup {
            addType<LucksBean>(XiPanFragmentLuckTypeId(R.layout.item_plate_luck))
            onBind(BindLuckItem(this@XiPanFragment))
            onClick(R.id.luck_item, block = LuckItemClick(this@XiPanFragment, this))
            onChecked(LuckCheckChange(this, this@XiPanFragment))
            singleMode = true
        }
        bindingAdapterYear = binding.liuNianRv.linear(RecyclerView.HORIZONTAL).divider(DividerAction).setup {
            addType<FleetYear>(YearTypeIdA(R.layout.item_plate_year))
            onBind(BindYearItem(this@XiPanFragment))
            onClick(R.id.year_item, block = ClickRowHandler(this@XiPanFragment, this))
            onChecked(SelectChangedHandler(this, binding, this@XiPanFragment))
            singleMode = true
        }
        // A vertical list with no click handling, so its rows change only through rebinding, as in
        // forwardNotifyLiuNian.
        bindingAdapterYear2 = binding.liuNianRv2.linear().setup {
            addType<LucksBean>(RowTypeIdA(R.layout.item_plate_year2))
            onBind(LucksRowBinder(this@XiPanFragment))
        }
        bindingAdapterMonth = binding.body2.monthList.linear(RecyclerView.HORIZONTAL).divider(DividerAction).setup {
            addType<FleetMonth>(MonthViewType(R.layout.item_plate_month))
            onBind(MonthBindAction(this@XiPanFragment))
            onClick(R.id.month_item, block = MonthClickHandler(this@XiPanFragment, this, binding.body2))
            onChecked(MonthSelectAction(this, this@XiPanFragment))
            singleMode = true
        }
        bindingAdapterDay = binding.liuRiRv.linear(RecyclerView.HORIZONTAL).divider(DividerAction).setup {
            addType<FleetDay>(DayViewType(R.layout.item_plate_day))
            onBind(DayBindAction(this@XiPanFragment))
            onClick(R.id.day_item, block = DayClickAction(this@XiPanFragment, this))
            onChecked(DaySelectAction(this, this@XiPanFragment))
            singleMode = true
        }
        binding.body3.luckShenShaRv.linear().setup {
            addType<LucksBean>(LuckViewType(R.layout.item_luck_shensha))
            onBind(LuckShenshaBindAction(this@XiPanFragment))
        }
        // The layout reads its visibility flags from this object, which the checkboxes below
        // change.
        binding.showOrGone = showOrGone
        val toggles = listOf<Pair<CheckBox, (Boolean) -> Unit>>(
            binding.zhuXingCb to { v -> showOrGone.godTen = v },
            binding.zangGanCb to { v -> showOrGone.canGan = v },
            binding.xingYunCb to { v -> showOrGone.xinYun = v },
            binding.ziZuoCb to { v -> showOrGone.ziZuo = v },
            binding.kongWangCb to { v -> showOrGone.kongWang = v },
            binding.naYinCb to { v -> showOrGone.naYin = v },
        )
        // Each click copies the box's state into its flag, then runs the shared click action, then
        // rebinds the whole layout so every flag is re-read.
        toggles.forEach { (box, set) ->
            box.setOnClickListener {
                set(box.isChecked)
                XiPanClickAction(binding, this)(it)
                binding.invalidateAll()
            }
        }
    }

    override fun createObserver() {
        // Observed with the view's lifecycle, so the observer goes away with the view.
        viewModel.paiPan.observe(viewLifecycleOwner) { bean ->
            lifecycleScope.launch {
                // Runs before the chart is applied, inside the coroutine, so the filling below
                // waits for it.
                observeFirstDelay(this@XiPanFragment)
                applyPaiPanBean(this@XiPanFragment, bean)
                bindingAdapterLuck.models = bean?.lucks
                // Cleared first so an index from the previous chart never survives a chart without
                // a default.
                selectedIndex = null
                // A null chart or a missing default gives -1, which leaves no luck checked and the
                // year row as it was. A default of 3 checks row 3, stores 3, and shows lucks[3]'s
                // years.
                val index = bean?.defaultLucksSelectedIndex ?: -1
                if (index >= 0) {
                    bindingAdapterLuck.setChecked(index, true)
                    selectedIndex = index
                    // The index must lie within lucks; a non-negative index already implies a
                    // non-null bean.
                    forwardSelectYears(this@XiPanFragment, bean!!.lucks!![index].years)
                }
            }
        }
    }

    /** Redraws the row of the luck / year table whose years were cleared. */
    fun forwardNotifyLiuNian(index: Int?) {
        // A null index redraws nothing.
        index?.let { bindingAdapterYear2.notifyItemChanged(it) }
    }

    /** Shows a month's days and picks today's, else the first. */
    fun forwardUpdateDays(days: List<FleetDay>) {
        // Set before the empty check, so an empty month clears the day row and no day is picked.
        bindingAdapterDay.models = days
        if (days.isEmpty()) return
        // Today's date in the same "yyyyMMdd" form as FleetDay.date, so the two strings compare
        // directly.
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        // When no day is today, indexOfFirst gives -1 and the pick falls back to index 0, the
        // first day.
        val index = days.indexOfFirst { it.date == today }.coerceAtLeast(0)
        bindingAdapterDay.setChecked(index, true)
        binding.dayView.setDay(days[index])
    }

    /** Fills the months of the picked year and picks the one nearest today. */
    fun forwardDefaultMonth(year: FleetYear) {
        // Runs in the fragment's lifecycle scope, so the month pick is dropped if the fragment is
        // destroyed first.
        lifecycleScope.launch { selectDefaultMonth(year, this@XiPanFragment) }
    }

    /** The shen-sha line follows the picked year. */
    fun refreshSelection() {
        // Nothing changes when no year is checked.
        val year = bindingAdapterYear.getCheckedModels<FleetYear>().firstOrNull() ?: return
        // A null flag counts as hidden.
        if (binding.gzLayout.showShenSha == true) {
            binding.gzLayout.ganZhiTitle.text = year.ganZhi.gzStr() + "："
            // Null when no chart is loaded; the year pillar is read in the years palace.
            binding.gzLayout.shenShaText.text = viewModel.paiPan.value?.shenShaSpann(year.ganZhi, GongWeiEnum.YEARS)
        }
    }
}

/** Shows a luck's years and picks the current year, else the first. */
fun forwardSelectYears(fragment: XiPanFragment, years: List<FleetYear>?) {
    val adapter = fragment.bindingAdapterYear
    // Unmarks the models still checked before the list is swapped, so a list shown again later
    // starts with none of them marked.
    adapter.checkedPosition.forEach { (adapter.models?.get(it) as? SelectBean)?.select = false }
    adapter.models = years
    // A null or empty list clears the row and picks nothing.
    if (years.isNullOrEmpty()) return
    val now = Calendar.getInstance().get(Calendar.YEAR)
    // If no year equals the current calendar year, -1 is coerced to 0 and the first year is
    // checked.
    adapter.setChecked(years.indexOfFirst { it.year == now }.coerceAtLeast(0), true)
}
