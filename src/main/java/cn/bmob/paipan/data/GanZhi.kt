/*
 * Represents a stem-branch pillar. It can be built from enum codes, from a place in the
 * sixty-pillar cycle or from two characters, and it prints back as text.
 */
package cn.bmob.paipan.data

import androidx.annotation.Keep
import common.GanZhiLike
import me.comment.base.java.utils.enums.BranchEnum
import me.comment.base.java.utils.enums.TrunkEnum

/** A pillar: a stem over a branch. */
@Keep
data class GanZhi(val trunk: TrunkEnum?, val branch: BranchEnum?) : GanZhiLike {
    /**
     * A missing part prints as nothing, so GanZhi(null, null) gives an empty string.
     */
    fun gzStr(): String = (trunk?.text ?: "") + (branch?.text ?: "")

    companion object {
        /** The pillar at place n (0 = 甲子) of the sixty. */
        fun ofIndex(n: Int): GanZhi = GanZhi(TrunkEnum.byCode(n), BranchEnum.byCode(n))

        // The stem code and branch code are looked up separately, so nothing checks that the pair
        // is one of the sixty.
        fun ofPair(trunk: Int, branch: Int): GanZhi = GanZhi(TrunkEnum.byCode(trunk), BranchEnum.byCode(branch))

        /** "甲子" as a pillar. */
        fun of(text: String): GanZhi = GanZhi(
            TrunkEnum.values().firstOrNull { it.text == text.take(1) },
            BranchEnum.values().firstOrNull { it.text == text.drop(1).take(1) },
        )
    }
}
