/*
 * Counts branch steps from the stem's 长生 branch, forward for a yang stem and backward for a yin
 * stem, and wraps with floorMod into the twelve stages.
 */
package me.comment.base.java.utils

import me.comment.base.java.utils.enums.BranchEnum
import me.comment.base.java.utils.enums.TrunkEnum

/** 十二长生: the stage of a stem on a branch; yang stems go forward from their 长生, yin stems backward. */
object TwelveZsUtil {
    private val stages = listOf("长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养")

    /** 长生 branch of each stem, 甲 to 癸. */
    private val start = intArrayOf(11, 6, 2, 9, 2, 9, 5, 0, 8, 3)

    class Stage(private val text: String) {
        fun label(): String = text
    }

    fun stateOf(trunk: TrunkEnum?, branch: BranchEnum?): Stage {
        if (trunk == null || branch == null) return Stage("")
        val s = start[trunk.code]
        // E.g. 甲 on 寅: 2 − 11 = −9, floorMod gives 3, 临官; 乙 on 巳: 6 − 5 = 1, 沐浴.
        val i = if (trunk.yang) branch.code - s else s - branch.code
        return Stage(stages[Math.floorMod(i, 12)])
    }
}
