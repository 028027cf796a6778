/*
 * Drives a four-pillar picker made of four "god" slots holding TrunkEnum values (indices 1–4) and
 * four "land" slots holding BranchEnum values (indices 5–8). initViews adopts the passed view
 * model, puts a FourPillarSelectFragment into siZhuSelectFm, clears the selection flags and seeds
 * eight default beans. Observers then swap the selector when siZhuSelect changes and move focus
 * from a chosen stem to its branch. They also replace siZhuFm with a FourPillarTimeFragment once
 * timeList has entries.
 */
package me.comment.base.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import common.clickNoRepeat
import com.blankj.utilcode.util.ToastUtils
import com.pridatec.base.R
import com.pridatec.base.databinding.DialogSizhuSelectBinding
import me.comment.base.data.FourPillarGodBean
import me.comment.base.data.FourPillarLandBean
import me.comment.base.java.utils.enums.BranchEnum
import me.comment.base.java.utils.enums.TrunkEnum
import me.libbase.base.fragment.BaseFragment

/**
 * dialogViewModel is shared with the child selector and time fragments. manager is used only for
 * the siZhuFm swap, while siZhuSelectFm goes through childFragmentManager.
 */
class SiZhuFragment(val dialogViewModel: VM, val manager: FragmentManager) : BaseFragment<VM, DialogSizhuSelectBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_sizhu_select
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // This must run before the setup calls, since they all read viewModel.
        viewModel = dialogViewModel
        binding.viewModel = viewModel
        setupClearButton()
        setupPillarSelectors()

    }

    private fun setupClearButton() {
        // Flags are changed in place on the current beans and null beans are skipped. LiveData
        // only notifies on a new value, so the god observers below are not triggered by clearing.
        binding.bottomClear.clickNoRepeat {
            viewModel.firstGod.value?.isSelect = false
            viewModel.secondGod.value?.isSelect = false
            viewModel.thirdGod.value?.isSelect = false
            viewModel.fourthGod.value?.isSelect = false
            viewModel.firstLand.value?.isSelect = false
            viewModel.secondLand.value?.isSelect = false
            viewModel.thirdLand.value?.isSelect = false
            viewModel.fourthLand.value?.isSelect = false
            binding.viewModel = viewModel
            viewModel.bindPillarView(binding.fourGod1, "god", 1)
        }
    }

    private fun setupPillarSelectors() {
        // The label is set before the first selector is created. The fragment arguments (1, false,
        // "god") match the clickView, landType and type order used in observeData.
        viewModel.yearStem_.value = "年干"
        val yearStemSelectFragment =
            FourPillarSelectFragment(viewModel, 1, false, "god",binding)
        childFragmentManager.beginTransaction()
            .replace(R.id.siZhuSelectFm, yearStemSelectFragment)
            .commit()
        // This runs the clear lambda directly. On a first start the eight beans may still be null,
        // so it mostly just binds slot 1.
        binding.bottomClear.performClick()

        // Default pillars: stems for "god", branches for "land"
        viewModel.bindPillarView(
            binding.fourGod1,
            "god",
            1
        )
        viewModel.firstGod.value = FourPillarGodBean(TrunkEnum.JIA, true)
        viewModel.bindPillarView(
            binding.fourGod2,
            "god",
            2
        )
        viewModel.secondGod.value = FourPillarGodBean(TrunkEnum.BING, true)
        viewModel.bindPillarView(
            binding.fourGod3,
            "god",
            3
        )
        viewModel.thirdGod.value = FourPillarGodBean(TrunkEnum.REN, true)
        viewModel.bindPillarView(
            binding.fourGod4,
            "god",
            4
        )
        viewModel.fourthGod.value = FourPillarGodBean(TrunkEnum.BING, true)
        viewModel.bindPillarView(
            binding.fourLand1,
            "land",
            5
        )
        viewModel.firstLand.value = FourPillarLandBean(BranchEnum.XU, true)
        viewModel.bindPillarView(
            binding.fourLand2,
            "land",
            6
        )
        viewModel.secondLand.value = FourPillarLandBean(BranchEnum.ZI, true)
        viewModel.bindPillarView(
            binding.fourLand3,
            "land",
            7
        )
        viewModel.thirdLand.value = FourPillarLandBean(BranchEnum.CHEN, true)
        viewModel.bindPillarView(
            binding.fourLand4,
            "land",
            8
        )
        viewModel.fourthLand.value = FourPillarLandBean(BranchEnum.WU, true)

    }

    override fun observeData() {
        super.observeData()
        // A null value is ignored. clickView, landType and type must be non-null, or the !!
        // throws. replace drops the previous selector, so only one lives in siZhuSelectFm.
        viewModel.siZhuSelect.observe(this) {
            it?.let {
                viewModel.applyClickTv(it.clickTv)

                val fragment =
                    FourPillarSelectFragment(
                        viewModel,
                        it.clickView!!,
                        it.landType!!,
                        it.type!!,binding
                    )
                childFragmentManager.beginTransaction()
                    .replace(R.id.siZhuSelectFm, fragment)
                    .commit()
            }
        }

        // Selecting a stem moves the focus to the branch of the same pillar
        viewModel.firstGod.observe(this) {
            // Both checks must pass; otherwise the focus stays on the stem slot.
            if (viewModel.selectedTime() != null) {
                if (it.isSelect) {
                    viewModel.bindPillarView(
                        binding.fourLand1,
                        "land",
                        5
                    )

                }
            }
        }
        // This works like the first pillar: a selected second stem moves the focus to land slot 6.
        viewModel.secondGod.observe(this) {

            if (viewModel.selectedTime() != null) {
                if (it.isSelect) {
                    viewModel.bindPillarView(
                        binding.fourLand2,
                        "land",
                        6
                    )

                }
            }
        }
        // A selected third stem moves the focus to land slot 7.
        viewModel.thirdGod.observe(this) {

            if (viewModel.selectedTime() != null) {
                if (it.isSelect) {
                    viewModel.bindPillarView(
                        binding.fourLand3,
                        "land",
                        7
                    )

                }
            }
        }
        // A selected fourth stem moves the focus to land slot 8.
        viewModel.fourthGod.observe(this) {

            if (viewModel.selectedTime() != null) {
                if (it.isSelect) {
                    viewModel.bindPillarView(
                        binding.fourLand4,
                        "land",
                        8
                    )

                }
            }
        }


        // This is observed with appActivity as the owner, so it stays active for the activity's
        // lifetime rather than this fragment's. A non-empty list swaps in a fresh time fragment;
        // null or empty only shows a toast.
        viewModel.timeList.observe(appActivity) {
            if (it != null && it.isNotEmpty()) {
              val  transaction = manager.beginTransaction()
                transaction.replace(R.id.siZhuFm, FourPillarTimeFragment(dialogViewModel)).commit()

            } else {
                ToastUtils.showShort("返回时间为空")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so fourGod1's click handling is repeated
        // whenever the user returns here.
        binding.fourGod1.performClick()
    }
}
