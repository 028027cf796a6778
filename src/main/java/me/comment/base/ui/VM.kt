package me.comment.base.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.nlf.calendar.Solar
import me.comment.base.data.FourPillarGodBean
import me.comment.base.data.FourPillarLandBean
import me.libbase.base.BaseViewModel

/**
 * The four-pillar picker's view model. Slots 1-4 are the stems of the year, month, day and hour pillar,
 * 5-8 their branches; [confirmSiZhu] finds the solar times that carry the picked pillars (cn.6tail:lunar).
 */
class VM : BaseViewModel() {
    val firstGod = MutableLiveData<FourPillarGodBean>()
    val secondGod = MutableLiveData<FourPillarGodBean>()
    val thirdGod = MutableLiveData<FourPillarGodBean>()
    val fourthGod = MutableLiveData<FourPillarGodBean>()
    val firstLand = MutableLiveData<FourPillarLandBean>()
    val secondLand = MutableLiveData<FourPillarLandBean>()
    val thirdLand = MutableLiveData<FourPillarLandBean>()
    val fourthLand = MutableLiveData<FourPillarLandBean>()

    /** The year-stem box's caption. */
    val yearStem_ = MutableLiveData<String>()

    /** The slot box being edited. */
    val siZhuSelect = MutableLiveData<SiZhuSelect?>()

    /** The candidate times (yyyy-MM-dd HH:mm:ss) of the picked pillars. */
    val timeList = MutableLiveData<List<String>?>()

    /** The candidate time shown in the time list: the dialog's result. */
    val yourTimeLd = MutableLiveData<String>()

    /** The yang stems, and the yang branches that alone pair with them. */
    val jiaList = listOf("甲", "丙", "戊", "庚", "壬")
    val yangTrunkList = listOf("子", "寅", "辰", "午", "申", "戌")

    private var clickTv: View? = null

    /** The box [view] of slot [index] is tapped: a branch slot offers the branches of its stem's polarity. */
    fun bindPillarView(view: View, type: String, index: Int) {
        val stem = listOf(firstGod, secondGod, thirdGod, fourthGod).getOrNull(index - 5)?.value?.showName
        siZhuSelect.value = SiZhuSelect(view, index, stem != null && stem.trunkName in jiaList, type)
    }

    /** Marks the box being edited. */
    fun applyClickTv(view: View?) {
        clickTv?.setBackgroundColor(0xFFF2F2F2.toInt())
        clickTv = view
        view?.setBackgroundColor(0xFFC9A574.toInt())
    }

    fun selectedTime(): SiZhuSelect? = siZhuSelect.value

    /** The solar times (1900 on) whose year, month, day and hour pillars are the eight picked slots. */
    fun confirmSiZhu() {
        fun pillar(g: MutableLiveData<FourPillarGodBean>, l: MutableLiveData<FourPillarLandBean>) =
            g.value?.showName?.trunkName + l.value?.showName?.branchName
        timeList.value = Solar.fromBaZi(
            pillar(firstGod, firstLand), pillar(secondGod, secondLand),
            pillar(thirdGod, thirdLand), pillar(fourthGod, fourthLand), 2, 1900
        ).map { it.toYmdHms() }
    }

    /** A tapped slot: its box, number, whether it offers yang branches, and "god" (stem) or "land" (branch). */
    data class SiZhuSelect(val clickTv: View?, val clickView: Int?, val landType: Boolean?, val type: String?)
}
