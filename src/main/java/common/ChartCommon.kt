/*
 * Keeps the chart page's shared state in process-wide singletons, beside thin helpers for colour,
 * clicks and screen width. PaiPanCache passes a person between screens, flags a pending reload and
 * holds the edit form's copy. HePanCache holds a pairing's two people and the slot being filled.
 * Everything lives in memory only.
 */
package common

import android.os.Bundle
import android.view.View

fun getColorInt(id: Int): Int = ColorResources.getColor(id)

fun View.setDebouncedClick(action: (View) -> Unit) = clickNoRepeat(action = action)

/**
 * The chart page's hand-over store: the person to reopen with, a reload asked for by a screen
 * opened from the chart, and the person being edited.
 */
object PaiPanCache {
    private var pendingBundle: Bundle? = null
    private var tabIndex = 0
    private var reloadPending = false
    private var editBundle: Bundle? = null
    private var dirtyBundle: Bundle? = null
    private var bundleDirty = false

    fun setPendingBundle(b: Bundle?) { pendingBundle = b }
    fun setTabIndex(i: Int) { tabIndex = i }
    fun setReloadPending(p: Boolean) { reloadPending = p }
    fun isReloadPending(): Boolean = reloadPending
    /** The bundle handed over, taken once. */
    fun getReloadBundle(): Bundle? = pendingBundle.also { pendingBundle = null }
    fun setEditBundle(b: Bundle?) { editBundle = b }
    fun isBundleDirty(): Boolean = bundleDirty
    fun getDirtyBundle(): Bundle? = dirtyBundle
    fun setBundleDirty(d: Boolean) { bundleDirty = d }
    fun getEditBundle(): Bundle? = editBundle
    // Setting a bundle also raises the flag. A later setBundleDirty(false) lowers the flag but
    // leaves the bundle in place.
    fun setDirtyBundle(b: Bundle?) { dirtyBundle = b; bundleDirty = true }
}

/** The two people of a compatibility chart (合盘), as HePanActivity hands them to the result page. */
object HePanCache {
    var bundle1: Bundle? = null
    var bundle2: Bundle? = null
    var skipReload = false
    /** The slot (0 or 1) the person being picked goes to. */
    var index = 0
}

/** A row that can be picked. */
interface Selectable {
    var select: Boolean
}

/** The same row that can be picked, under its other name. */
typealias SelectableItem = Selectable

fun screenWidth(): Int = ScreenUtils.getScreenWidth()
