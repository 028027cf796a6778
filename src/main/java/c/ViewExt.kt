package c

import android.view.View
import common.clickNoRepeat

/** Debounced click, as the app's other click helpers: see common.clickNoRepeat. */
fun View.throttleClick(action: () -> Unit) = clickNoRepeat { action() }

fun View.setDebouncedClickListener(action: (View) -> Unit) = clickNoRepeat(action = action)
