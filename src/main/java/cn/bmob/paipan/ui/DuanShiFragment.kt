/*
 * Shows a chart's four pillars in two four-column grids and its luck cycles in a horizontal strip,
 * with two tabs over a view pager and a save button. All three lists are refilled from
 * `viewModel.paiPan` whenever it changes, and `onResume` asks the view model to reload the data by
 * the bundle's id. Saving sends both requests at once when the bundle already has an id. Otherwise
 * it saves the chart first, sets `refreshPending`, and sends both requests from the `bundleResult`
 * observer once the saved bundle comes back. Unless the fragment is opened with
 * `fromPaiPanActivity` set to true, it uses `panFragment`'s view model, so that field must be set
 * before `initView`.
 */
package cn.bmob.paipan.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.ColorResources
import common.PrimaryListener
import common.ScreenMetrics
import common.SecondaryListener
import common.setVisible
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.adapter.DuanShiAdapter
import cn.bmob.paipan.data.GanZhi
import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.databinding.FragmentDuanShiBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import me.comment.base.java.utils.enums.YinYangWuXing
import me.comment.base.utils.setLoginRequiredClickListener
import me.libbase.base.fragment.BaseFragment
import me.libbase.ext.dpToPx

class DuanShiFragment : BaseFragment<VM, FragmentDuanShiBinding>() {
    /**
     * Read in `initView` only when `fromPaiPanActivity` is not true; if it is unset at that point,
     * the lateinit access throws.
     */
    lateinit var panFragment: PaiPanDuoPanFragment

    // Set when the chart has to be saved first; the teacher requests are sent once the saved bundle arrives.
    var refreshPending = false

    /**
     * Both listeners are optional; the save button calls each one that is set before any saving
     * starts.
     */
    private var primaryListener: PrimaryListener? = null
    private var secondaryListener: SecondaryListener? = null

    fun setOnPrimaryListener(listener: PrimaryListener) {
        primaryListener = listener
    }

    fun setOnSecondaryListener(listener: SecondaryListener) {
        secondaryListener = listener
    }

    /**
     * Marks the teacher tab as active (indicator shown, bold and dark text) and dims the other
     * tab, then shows pager page 0.
     */
    private fun onTeacherTabClick(binding: FragmentDuanShiBinding, v: View) {
        binding.teacherIv.setVisible(true)
        binding.mingZhuIv.setVisible(false)
        binding.mingZhuTv.paint.isFakeBoldText = false
        binding.teacherTv.paint.isFakeBoldText = true
        binding.teacherTv.setTextColor(ColorResources.getColor(com.pridatec.base.R.color.c_333333))
        binding.mingZhuTv.setTextColor(ColorResources.getColor(com.pridatec.base.R.color.c_999999))

        binding.viewPager.currentItem = 0
    }

    /**
     * Mirror of the teacher tab: marks this tab as active and shows pager page 1.
     */
    private fun onMingZhuTabClick(binding: FragmentDuanShiBinding, v: View) {
        binding.teacherIv.setVisible(false)
        binding.mingZhuIv.setVisible(true)
        binding.mingZhuTv.paint.isFakeBoldText = true
        binding.teacherTv.paint.isFakeBoldText = false
        binding.mingZhuTv.setTextColor(ColorResources.getColor(com.pridatec.base.R.color.c_333333))
        binding.teacherTv.setTextColor(ColorResources.getColor(com.pridatec.base.R.color.c_999999))

        binding.viewPager.currentItem = 1
    }

    private fun initRv() {
        // One cell per pillar, in year, month, day, hour order; only the day cell (position 2)
        // also shows the chart's sex text in `goldenTv`.
        binding.tianGanRv.grid(4).setup {
            addType<GanZhi>(R.layout.item_duan_shi_god)
            onBind {
                val tv = findView<TextView>(R.id.titleTv)
                tv.visibility = View.VISIBLE
                when (modelPosition) {
                    0 -> {
                        tv.text = "年\n柱"
                    }

                    1 -> {
                        tv.text = "月\n柱"
                    }

                    2 -> {
                        tv.text = "日\n柱"
                        val tv1 = findView<TextView>(R.id.goldenTv)
                        tv1.visibility = View.VISIBLE
                        tv1.text = viewModel.paiPan.value?.sex?.text
                    }

                    3 -> {
                        tv.text = "时\n柱"
                    }
                }
            }
        }

        // Gets the same four-pillar list as the grid above, but uses its own layout and has no
        // extra binding code.
        binding.diZhiRv.grid(4).setup {
            addType<GanZhi>(R.layout.item_duan_shi_land)
        }
        binding.rv.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(1)
            setColorRes(com.pridatec.base.R.color.c_line)
        }
        binding.rv.setup {
            addType<LucksBean>(R.layout.item_duan_shi)
            onBind {
                // Each luck column takes a tenth of the usable screen width
                itemView.layoutParams.apply {
                    this as RecyclerView.LayoutParams
                    // Example: on a 1080 px wide screen where 46dp is 138 px, each column is (1080
                    // − 138) / 10 = 94 px wide.
                    width = (ScreenMetrics.getScreenWidth() - 46f.dpToPx()) / 10
                }
                val bean = _data as LucksBean
                val tv2 = findView<TextView>(R.id.tv2)
                val tv4 = findView<TextView>(R.id.tv4)
                // Position 0 is the header column, so its god rows stay empty; every other column
                // gets `godAndGround` for its trunk (`tv2`) and branch (`tv4`).
                tv2.text = when (modelPosition) {
                    0 -> ""
                    else -> viewModel.paiPan.value?.godAndGround(bean.trunkBranch?.trunk as YinYangWuXing)
                }
                tv4.text = when (modelPosition) {
                    0 -> ""
                    else -> viewModel.paiPan.value?.godAndGround(bean.trunkBranch?.branch as YinYangWuXing)
                }

                val tv1 = findView<TextView>(R.id.tv1)
                val tv3 = findView<TextView>(R.id.tv3)
                // The header column shows the fixed characters in the dark text colour. From
                // position 1 on, each bean needs a trunk and a branch with non-null colours,
                // because `!!` throws otherwise.
                if (modelPosition == 0) {
                    tv1.text = "小"
                    tv3.text = "运"
                    tv1.setTextColor(
                        ColorResources.getColor(com.pridatec.base.R.color.c_333333)
                    )
                    tv3.setTextColor(
                        ColorResources.getColor(com.pridatec.base.R.color.c_333333)
                    )
                } else {
                    tv1.text = bean.trunkBranch?.trunk?.text
                    tv3.text = bean.trunkBranch?.branch?.text
                    tv1.setTextColor(bean.trunkBranch?.trunk?.color!!)
                    tv3.setTextColor(bean.trunkBranch?.branch?.color!!)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing or false flag all take this branch and share the
        // parent fragment's view model.
        if (arguments?.getBoolean("fromPaiPanActivity", false) != true) {
            viewModel = panFragment.viewModel
        }
        initRv()
    }

    override fun createObserver() {
        // The same four-element list goes to both grids, so the stem and branch cells stay aligned
        // column by column.
        viewModel.paiPan.observe(this) { paiPan ->
            val ganZhis = arrayListOf(
                paiPan?.year,
                paiPan?.month,
                paiPan?.day,
                paiPan?.hour
            )
            binding.tianGanRv.models = ganZhis
            binding.diZhiRv.models = ganZhis
            binding.rv.models = paiPan?.lucks
        }
        viewModel.bundleResult.observe(this) {
            // Acts only after the save button took the no-id path. Clearing the flag keeps later
            // `bundleResult` emissions from saving again.
            if (refreshPending) {
                // Both requests get the id of the chart that was just saved, so the two saves
                // refer to it.
                viewModel.duanShiRequest.id = it?.getString("id")
                viewModel.duanShiTeacherRequest.id = it?.getString("id")
                viewModel.saveDuanShi()
                viewModel.saveTeacher()
                refreshPending = false
            }
        }
    }

    override fun initEvent() {

        binding.viewPager.adapter = DuanShiAdapter(childFragmentManager)
        // The teacher tab starts active, matching page 0 and the bold text set below.
        binding.viewPager.currentItem = 0

        binding.teacherTv.paint.isFakeBoldText = true
        binding.teacherTv.setOnClickListener { view ->
            onTeacherTabClick(binding, view)
        }

        binding.mingZhuTv.setOnClickListener { view ->
            onMingZhuTabClick(binding, view)
        }

        binding.loginBtn.setLoginRequiredClickListener {
            primaryListener?.onEvent()
            secondaryListener?.onEvent()
            val id = viewModel.bundle?.getString("id")
            // A literal "null" string counts as having no id, the same as a missing one, so the
            // chart gets saved first.
            if (id != null && id != "null") {
                viewModel.saveDuanShi()
                viewModel.saveTeacher()
            } else {
                refreshPending = true
                // On this path the bundle must be non-null, because `!!` throws otherwise.
                viewModel.saveBaZi(viewModel.bundle!!)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_duan_shi
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data saved from the pager pages shows up again; the id may
        // be null if the chart is not saved yet.
        viewModel.getDuanShi(viewModel.bundle?.getString("id"))
    }
}
