/*
 * Picks the default flowing month of a year. It fills the month list on the main thread, chooses
 * the entry nearest today, checks it, scrolls to it and, when the body3 flag is null or true,
 * shows its gan-zhi and shen-sha text.
 */
package cn.bmob.paipan.ui

import cn.bmob.paipan.data.FleetYear
import cn.bmob.paipan.data.PaiPanBean
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.blankj.utilcode.util.ToastUtils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.comment.base.java.utils.enums.GongWeiEnum

suspend fun CoroutineScope.selectDefaultMonth(
    year: FleetYear,
    fragment: XiPanFragment
) {
    val fMonths = year.generateFMonth()
    val paiPanBean: PaiPanBean? = fragment.viewModel.paiPan.value
    // Returns before touching the list when there is no chart, no date or no months.
    if (paiPanBean == null || paiPanBean.dateTime == null || fMonths.isEmpty()) return
    withContext(Dispatchers.Main) { fragment.bindingAdapterMonth.models = fMonths }
    val month = Calendar.getInstance().get(Calendar.MONTH)+1
    val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    var minIndex = -1
    var minMonth = 12 //找与当前月相差最小月份流月

    var selectM = Pair(minIndex, minMonth)
    val sameMonths = arrayListOf<Int>()

    fMonths.forEachIndexed { index, fleetMonth ->
        if (fleetMonth.sTData.month == month) {
            sameMonths.add(index)
        } else {
            // Counts months back from today, e.g. in March an entry in January gives 2 and one in
            // November gives 3+12-11=4; with <= a tie goes to the later index.
            val leftMonth = if (month > fleetMonth.sTData.month) {
                month - fleetMonth.sTData.month
            } else {
                month + 12 - fleetMonth.sTData.month
            }
            if (leftMonth <= selectM.second){
                selectM = Pair(index,leftMonth)
            }
        }
    }
    val index = if (sameMonths.size != 0) {
        var minIndex = -1
        // 32 exceeds any day gap, so the first eligible entry wins; strict < keeps the earlier
        // index on ties.
        var minDay = 32//找与当前月相差最小的日期
        var selectDay = Pair(minIndex, minDay)
        sameMonths.forEach { i ->
            if (fMonths[i].sTData.day<=day){
                val leftDay = day - fMonths[i].sTData.day
                if (leftDay < selectDay.second) {
                    selectDay = Pair(i, leftDay)
                }
            }
        }
        // -1 here means every same-month entry starts after today.
        if (selectDay.first == -1) {
            // 直接选中上一个流月
            selectM.first
        } else {
            selectDay.first
        }
    } else {
        selectM.first
    }
    // The index is -1 when no entry qualifies, e.g. all entries fall in the current month but
    // start after today.
    if (index >= 0) {
        fragment.bindingAdapterMonth.setChecked(index, true)
        // Launched, not awaited, so this function may return before the UI update runs.
        launch(Dispatchers.Main) {
            val bindingT: FragmentXiPanBinding = fragment.binding
            bindingT.body2.monthList.scrollToPosition(index)
            if (bindingT.body3.flag == null || bindingT.body3.flag == true) {
                bindingT.body3.ganZhiText.text = (fMonths[index].ganZhi.gzStr()) + "："
                bindingT.body3.shenShaText.text =
                    paiPanBean.shenShaSpann(fMonths[index].ganZhi, GongWeiEnum.MONTHS)
            }
        }
    } else ToastUtils.showShort("流月选择错误")
}
