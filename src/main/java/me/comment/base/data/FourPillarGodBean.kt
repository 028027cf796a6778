package me.comment.base.data

import me.comment.base.java.utils.enums.TrunkEnum

/** A stem slot of the four-pillar picker: the stem shown and whether it counts as picked. */
data class FourPillarGodBean(val showName: TrunkEnum?, var isSelect: Boolean)
