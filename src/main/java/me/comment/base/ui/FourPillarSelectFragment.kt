/*
 * Lets the user tap one of ten buttons to choose a trunk or a branch for one of four pillars, and
 * writes the choice into the shared `vm` state. `tagType` "god" puts the grid in trunk mode; any
 * other value puts it in branch mode, where `landType` decides which of two branches each of the
 * first six buttons gives. `clickView` picks the pillar. Values 1–4 mean the trunk of the first to
 * fourth pillar, and 5–8 mean the branch. A trunk choice may mark that pillar's branch as
 * unselected. A branch choice for pillars one to three calls `bindPillarView` on the next pillar's
 * view in `siZhuDb`.
 */
package me.comment.base.ui

import android.os.Bundle
import com.pridatec.base.R
import com.pridatec.base.databinding.DialogSizhuSelectBinding
import com.pridatec.base.databinding.FragmentFourPillarSelectBinding
import me.comment.base.data.FourPillarGodBean
import me.comment.base.data.FourPillarLandBean
import me.comment.base.java.utils.enums.BranchEnum
import me.comment.base.java.utils.enums.TrunkEnum
import me.libbase.base.fragment.BaseFragment

class FourPillarSelectFragment(val vm: VM, private val clickView: Int, val landType: Boolean, private val tagType: String, private val siZhuDb: DialogSizhuSelectBinding) :
    BaseFragment<VM, FragmentFourPillarSelectBinding>() {

    /**
     * Mirrors `binding.godFlag`, but the click handlers read `binding.godFlag` rather than this
     * field.
     */
    var godFlag: Boolean? = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.landFlag = landType
        if (tagType == "god") {
            godFlag = true
            binding.godFlag = godFlag
        } else {
            godFlag = false
            binding.godFlag = godFlag
        }
        // In trunk mode this button gives JIA. In branch mode it gives ZI when `landFlag` is true
        // and CHOU otherwise. The next five buttons follow the same pattern with their own pairs.
        binding.aJia.setOnClickListener {
            if (binding.godFlag == true) {
                selectTrunk(TrunkEnum.JIA)
            } else {
                selectBranch(if (binding.landFlag == true) BranchEnum.ZI else BranchEnum.CHOU)
            }
        }
        binding.cYi.setOnClickListener {
            if (binding.godFlag == true) {
                selectTrunk(TrunkEnum.YI)
            } else {
                selectBranch(if (binding.landFlag == true) BranchEnum.YIN else BranchEnum.MAO)
            }
        }
        binding.dBing.setOnClickListener {
            if (binding.godFlag == true) {
                selectTrunk(TrunkEnum.BING)
            } else {
                selectBranch(if (binding.landFlag == true) BranchEnum.CHEN else BranchEnum.SI)
            }
        }
        binding.ding.setOnClickListener {
            if (binding.godFlag == true) {
                selectTrunk(TrunkEnum.DING)
            } else {
                selectBranch(if (binding.landFlag == true) BranchEnum.WU else BranchEnum.WEI)
            }
        }
        binding.fWu.setOnClickListener {
            if (binding.godFlag == true) {
                selectTrunk(TrunkEnum.WU)
            } else {
                selectBranch(if (binding.landFlag == true) BranchEnum.SHEN else BranchEnum.YOU)
            }
        }
        binding.gJi.setOnClickListener {
            if (binding.godFlag == true) {
                selectTrunk(TrunkEnum.JI)
            } else {
                selectBranch(if (binding.landFlag == true) BranchEnum.XU else BranchEnum.HAI)
            }
        }
        // These four buttons call `selectTrunk` in either mode, so they only change state when
        // `clickView` is 1–4.
        binding.hGeng.setOnClickListener {
            selectTrunk(TrunkEnum.GENG)
        }
        binding.iXin.setOnClickListener {
            selectTrunk(TrunkEnum.XIN)
        }
        binding.jRen.setOnClickListener {
            selectTrunk(TrunkEnum.REN)
        }
        binding.bGui.setOnClickListener {
            selectTrunk(TrunkEnum.GUI)
        }
    }

    // Posts the chosen trunk and clears the selected branch of the same pillar when the two no longer match
    private fun selectTrunk(te: TrunkEnum) {
        // Only `clickView` values 1–4 match, and any other value ignores the tap.
        when (clickView) {
            1 -> {
                // `postValue` delivers later on the main thread, so the checks below read only
                // this pillar's land value, which is set independently of the trunk just posted.
                vm.firstGod.postValue(FourPillarGodBean(te, true))
                if ((vm.firstLand.value?.isSelect == true)) {
                    // The selected branch is kept only when the trunk's membership in `jiaList`
                    // equals the branch's membership in `yangTrunkList`. Otherwise the land is
                    // reposted with the same `showName` and `isSelect` false.
                    if (vm.jiaList.contains(te.trunkName)) {
                        if (!vm.yangTrunkList.contains(vm.firstLand.value?.showName?.branchName)) {
                            vm.firstLand.postValue(FourPillarLandBean(vm.firstLand.value?.showName, false))
                            return
                        }
                    }
                    // This is the opposite mismatch: the trunk is not in `jiaList`, but the branch
                    // is in `yangTrunkList`.
                    if (!vm.jiaList.contains(te.trunkName)) {
                        if (vm.yangTrunkList.contains(vm.firstLand.value?.showName?.branchName)) {
                            vm.firstLand.postValue(FourPillarLandBean(vm.firstLand.value?.showName, false))
                        }
                    }
                }
            }
            // Same rule as pillar one, applied to `secondGod` and `secondLand`.
            2 -> {
                vm.secondGod.postValue(FourPillarGodBean(te, true))
                if ((vm.secondLand.value?.isSelect == true)) {
                    if (vm.jiaList.contains(te.trunkName)) {
                        if (!vm.yangTrunkList.contains(vm.secondLand.value?.showName?.branchName)) {
                            vm.secondLand.postValue(FourPillarLandBean(vm.secondLand.value?.showName, false))
                            return
                        }
                    }
                    if (!vm.jiaList.contains(te.trunkName)) {
                        if (vm.yangTrunkList.contains(vm.secondLand.value?.showName?.branchName)) {
                            vm.secondLand.postValue(FourPillarLandBean(vm.secondLand.value?.showName, false))
                        }
                    }
                }
            }
            // Same rule, applied to the third pillar's values.
            3 -> {
                vm.thirdGod.postValue(FourPillarGodBean(te, true))
                if ((vm.thirdLand.value?.isSelect == true)) {
                    if (vm.jiaList.contains(te.trunkName)) {
                        if (!vm.yangTrunkList.contains(vm.thirdLand.value?.showName?.branchName)) {
                            vm.thirdLand.postValue(FourPillarLandBean(vm.thirdLand.value?.showName, false))
                            return
                        }
                    }
                    if (!vm.jiaList.contains(te.trunkName)) {
                        if (vm.yangTrunkList.contains(vm.thirdLand.value?.showName?.branchName)) {
                            vm.thirdLand.postValue(FourPillarLandBean(vm.thirdLand.value?.showName, false))
                        }
                    }
                }
            }
            // Same rule, applied to the fourth pillar's values.
            4 -> {
                vm.fourthGod.postValue(FourPillarGodBean(te, true))
                if ((vm.fourthLand.value?.isSelect == true)) {
                    if (vm.jiaList.contains(te.trunkName)) {
                        if (!vm.yangTrunkList.contains(vm.fourthLand.value?.showName?.branchName)) {
                            vm.fourthLand.postValue(FourPillarLandBean(vm.fourthLand.value?.showName, false))
                            return
                        }
                    }
                    if (!vm.jiaList.contains(te.trunkName)) {
                        if (vm.yangTrunkList.contains(vm.fourthLand.value?.showName?.branchName)) {
                            vm.fourthLand.postValue(FourPillarLandBean(vm.fourthLand.value?.showName, false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps `clickView` 5–8 to the first to fourth pillar's land and ignores any other value.
     */
    private fun selectBranch(be: BranchEnum) {
        when (clickView) {
            5 -> {
                vm.firstLand.postValue(FourPillarLandBean(be, true))
                // After the first pillar's branch, binds the second pillar's trunk view
                // (`fourGod2`) with "god" and index 2. Cases 6 and 7 do the same for `fourGod3`/3
                // and `fourGod4`/4.
                vm.bindPillarView(siZhuDb.fourGod2, "god", 2)
            }
            6 -> {
                vm.secondLand.postValue(FourPillarLandBean(be, true))
                vm.bindPillarView(siZhuDb.fourGod3, "god", 3)
            }
            7 -> {
                vm.thirdLand.postValue(FourPillarLandBean(be, true))
                vm.bindPillarView(siZhuDb.fourGod4, "god", 4)
            }
            8 -> {
                // The fourth pillar is last, so no next view is bound.
                vm.fourthLand.postValue(FourPillarLandBean(be, true))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_four_pillar_select
    }
}
