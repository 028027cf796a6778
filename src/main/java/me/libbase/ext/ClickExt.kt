/*
 * Click helpers that apply one action to several views at once. setOnClickArray is the debounced
 * variant, even though its parameters match setOnClick's.
 */
package me.libbase.ext

import android.view.View
import common.clickNoRepeat

/** The same debounced click on several views. */
fun setOnClickNoRepeat(vararg views: View?, action: (View) -> Unit) {
    // Null entries are skipped, so optional views can be passed directly.
    views.forEach { it?.clickNoRepeat(action = action) }
}

/** A plain click listener on each view (no debounce: a double tap reaches the action twice). */
fun setOnClick(views: Array<View>, onClick: (View) -> Unit) {
    views.forEach { v -> v.setOnClickListener { onClick(it) } }
}
fun setOnClickArray(vararg views: View, onClick: (View) -> Unit) = setOnClickNoRepeat(*views, action = onClick)
