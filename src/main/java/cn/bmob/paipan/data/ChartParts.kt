/*
 * Holds small chart results: the bone weight and its verse, the luck start date, the shen-sha
 * lookup maps and a shen-sha's explanation.
 */
package cn.bmob.paipan.data

import androidx.annotation.Keep

/** 袁天罡称骨: the bone weight and its verse. */
@Keep
data class YtgBone(val weight: String?, val text: String?)

/** When the lucks begin, counted from birth. */
@Keep
data class LuckDate(val year: Int?, val month: Int?, val day: Int?) {
    /**
     * A null part prints as 0. For example, year 3, month null and day 12 give 出生后3年0个月12天起运.
     */
    fun showLuckDate(): String = "出生后${year ?: 0}年${month ?: 0}个月${day ?: 0}天起运"
}

/** Shen-sha per 宫位 name, then per stem and/or branch name. */
@Keep
data class GodEvil(
    val trunkMap: Map<String, Map<String, List<GodEvilBean?>>>?,
    val branchMap: Map<String, Map<String, List<GodEvilBean?>>>?,
    val trunkBranchMap: Map<String, Map<String, Map<String, List<GodEvilBean?>>>>?,
)

/** A shen-sha: its name and the code its explanation is asked by. */
@Keep
data class GodEvilBean(val name: String?, val godEvil: String?)

/** A shen-sha's explanation; title is set to the tapped name. */
@Keep
data class ShenShaBean(var title: String?, val content: String?)
