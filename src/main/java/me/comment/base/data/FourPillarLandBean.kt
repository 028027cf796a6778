package me.comment.base.data

import me.comment.base.java.utils.enums.BranchEnum

/** A branch slot of the four-pillar picker: the branch shown and whether it counts as picked. */
data class FourPillarLandBean(val showName: BranchEnum?, var isSelect: Boolean)
