/*
 * Models one ten-year luck pillar and fills in its flowing years when asked.
 */
package cn.bmob.paipan.data

import androidx.annotation.Keep
import me.comment.base.java.utils.enums.GongWeiEnum

/** A luck pillar (大运) of ten years from startYear, begun at startAge. */
@Keep
data class LucksBean(val startYear: Int?, val startAge: Int?, val trunkBranch: GanZhi?) : SelectBean() {
    var years: List<FleetYear>? = null

    fun luckColumn(): ColumnBean = ColumnBean(trunkBranch ?: GanZhi(null, null), GongWeiEnum.LUCK)

    /** The ten flowing years of this luck, each with its pillar and the age in it. */
    fun generateFYear() {
        // Without a start year, years stays null.
        val start = startYear ?: return
        val age = startAge ?: 0
        // The cycle place is (year - 4) mod 60. For example, 1984 gives 0 and 1990 gives 6, and
        // floorMod keeps years before 4 from going negative.
        years = (0 until 10).map { FleetYear(start + it, GanZhi.ofIndex(Math.floorMod(start + it - 4, 60)), age + it) }
    }
}
