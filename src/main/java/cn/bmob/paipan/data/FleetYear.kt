/*
 * Represents one flowing year, with a text label, a year column, and month pillars taken from the
 * year's solar terms and the stem of its pillar.
 */
package cn.bmob.paipan.data

import androidx.annotation.Keep
import me.comment.base.java.utils.enums.GongWeiEnum
import me.comment.base.java.utils.jieqi.SolarTermCalculator

/** A flowing year (流年) and the age in it. */
@Keep
data class FleetYear(val year: Int, val ganZhi: GanZhi, val age: Int) : SelectBean() {
    fun ageShow(): String = "${year}年 ${age}岁"

    fun yearColumn(): ColumnBean = ColumnBean(ganZhi, GongWeiEnum.YEARS)

    /**
     * The twelve flowing months of this solar year, from 立春 to the 小寒 after it; each starts on its
     * 节 and its stem follows from the year's stem (五虎遁: 甲己 years begin with 丙寅).
     */
    fun generateFMonth(): List<FleetMonth> {
        val terms = SolarTermCalculator.getYearTerms(year.toString())
        // A null stem counts as code 0. For example, stem code 3 gives (3 % 5) * 2 + 2 = 8, and
        // month i then pairs stem code 8 + i with branch code 2 + i.
        val first = ((ganZhi.trunk?.code ?: 0) % 5) * 2 + 2
        return terms.mapIndexed { i, term ->
            val next = terms.getOrNull(i + 1) ?: SolarTermCalculator.getYearTerms((year + 1).toString())[0]
            FleetMonth(GanZhi.ofPair(first + i, 2 + i), term, next)
        }
    }
}
