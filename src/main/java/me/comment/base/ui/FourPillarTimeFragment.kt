/*
 * Fills a number picker with the entries of `vm.timeList` and keeps `vm.yourTimeLd` equal to the
 * entry shown. The picker is 1-based, so each picker value v maps to array index v−1.
 */
package me.comment.base.ui

import android.os.Bundle
import com.pridatec.base.R
import com.pridatec.base.databinding.FragmentFourPillarConfirmBinding
import me.libbase.base.fragment.BaseFragment

class FourPillarTimeFragment(val vm: VM) :
    BaseFragment<VM, FragmentFourPillarConfirmBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        val list = arrayListOf<String>()
        // `!!` throws if `timeList` holds null when the view is built.
        for (i in 0 until (vm.timeList.value!!.size)) {
            list.add((vm.timeList.value!!)[i])
        }
        var shuZhu = list.toTypedArray()
        binding.timePicker.displayedValues = shuZhu
        binding.timePicker.minValue = 1
        binding.timePicker.maxValue = shuZhu.size
        // Three or more entries start on the second one, and one or two entries start on the
        // first.
        val valCenter = when {
            shuZhu.size > 2 -> 2
            shuZhu.size == 1 || shuZhu.size == 2 -> 1
            else -> 2
        }

        binding.timePicker.value = valCenter
        // Seeds `yourTimeLd` before any scroll, so a user who never moves the picker still leaves
        // a value, e.g. picker value 2 → `shuZhu[1]`.
        vm.yourTimeLd.value = shuZhu[valCenter - 1]
        binding.timePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            vm.yourTimeLd.value = shuZhu[newVal - 1]
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_four_pillar_confirm
    }
}
