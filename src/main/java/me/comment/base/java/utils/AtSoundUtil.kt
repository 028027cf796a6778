/*
 * Finds the pair's index n in the sixty-cycle, and each two neighbouring indexes share one code, n
 * / 2; e.g. 丙寅 is n = 2, which gives code 1.
 */
package me.comment.base.java.utils

import me.comment.base.java.utils.enums.AtSoundEnum
import me.comment.base.java.utils.enums.BranchEnum
import me.comment.base.java.utils.enums.TrunkEnum

/** 纳音 of a pillar: each pair of the sixty 甲子 shares one. */
object AtSoundUtil {
    fun atSoundOf(trunk: TrunkEnum?, branch: BranchEnum?): AtSoundEnum? {
        trunk ?: return null
        branch ?: return null
        // A pair whose stem and branch differ in parity, such as 甲丑, has no n and gives null.
        val n = (0 until 60).firstOrNull { it % 10 == trunk.code && it % 12 == branch.code } ?: return null
        return AtSoundEnum.fromCode(n / 2)
    }
}
