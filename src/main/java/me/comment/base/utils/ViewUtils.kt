/*
 * Provides view helpers for status-bar padding and debounced clicks; paddingStatusBar and
 * singleClick are aliases.
 */
package me.comment.base.utils

import android.view.View
import com.blankj.utilcode.util.BarUtils
import common.clickNoRepeat

/** Pads the view's top by the status bar's height, so its content starts below the bar. */
fun View.applyStatusBarHeight() {
    // Replaces the top padding rather than adding to it, so a second call does not double it.
    setPadding(paddingLeft, BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
}

fun View.paddingStatusBar() = applyStatusBarHeight()

fun View.singleClick(action: () -> Unit) = clickNoRepeat { action() }
