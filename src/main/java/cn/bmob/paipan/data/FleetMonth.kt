/*
 * Describes one flowing month lying between two solar-term dates. On request it expands into its
 * days, and the lunar calendar library supplies each day's pillar.
 */
package cn.bmob.paipan.data

import androidx.annotation.Keep
import com.nlf.calendar.Solar
import common.Selectable
import me.comment.base.java.utils.enums.GongWeiEnum
import me.comment.base.java.utils.jieqi.SolarTermDate

/** A flowing month (流月): its pillar, the 节 it starts on (sTData) and the next one. */
@Keep
data class FleetMonth(val ganZhi: GanZhi, val sTData: SolarTermDate, val next: SolarTermDate) : Selectable {
    override var select: Boolean = false

    fun monthColumn(): ColumnBean = ColumnBean(ganZhi, GongWeiEnum.MONTHS)

    /** The days from the month's 节 to the day before the next one, each with its pillar. */
    fun generateFDay(): List<FleetDay> {
        val days = mutableListOf<FleetDay>()
        var d = Solar.fromYmd(sTData.year, sTData.month, sTData.day)
        val end = Solar.fromYmd(next.year, next.month, next.day)
        // The end date is excluded. A 节 on 3 March and the next on 5 April give the days from 3
        // March to 4 April. If next is not after sTData, the list is empty.
        while (d.isBefore(end)) {
            val gz = d.lunar.dayInGanZhiExact
            // toYmd gives yyyy-MM-dd; removing the dashes gives the yyyyMMdd form that FleetDay
            // keeps.
            days.add(FleetDay(d.toYmd().replace("-", ""), GanZhi.of(gz)))
            d = d.next(1)
        }
        return days
    }
}
