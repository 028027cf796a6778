package cn.bmob.paipan.data

import androidx.annotation.Keep
import me.comment.base.java.utils.enums.GongWeiEnum

/** A pillar column beside the four (luck, year, month, day), with its 宫位. */
@Keep
data class ColumnBean(val ganZhi: GanZhi, val gw: GongWeiEnum?, val isSmallLuck: Boolean = false)
