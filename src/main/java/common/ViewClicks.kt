/*
 * Every alias passes only the action, so all of them share clickNoRepeat's 500 ms window; the
 * forms whose action takes no argument drop the clicked view.
 */
package common

import android.view.View

// Other names of the debounced click and of setVisible (see ViewExt.kt).

fun View.visibleOrGone(visible: Boolean) = setVisible(visible)

fun View.setClickListener(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.clickWithTrigger(action: (View) -> Unit) = clickNoRepeat(action = action)

fun View.onClick(action: () -> Unit) = clickNoRepeat { action() }

fun View.setThrottleClick(action: () -> Unit) = clickNoRepeat { action() }
