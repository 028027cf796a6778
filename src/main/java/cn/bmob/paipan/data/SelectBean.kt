/*
 * Gives its subclasses a mutable selection flag that starts false.
 */
package cn.bmob.paipan.data

import common.Selectable

/** A row that can be picked. */
open class SelectBean : Selectable {
    override var select: Boolean = false
}
