/*
 * Pairs one calendar day with its day pillar and carries the selection flag that Selectable
 * requires.
 */
package cn.bmob.paipan.data

import androidx.annotation.Keep
import common.Selectable

/** A flowing day: its date (yyyyMMdd) and pillar. */
@Keep
data class FleetDay(val date: String, val ganZhi: GanZhi) : Selectable {
    override var select: Boolean = false
}
