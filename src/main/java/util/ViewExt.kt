/*
 * Thin aliases over common's clickNoRepeat and setVisible; safeClick wraps a no-argument action.
 */
package util

import android.view.View
import common.clickNoRepeat
import common.setVisible

// Other names of common's debounced click and setVisible.

fun View.safeClick(action: () -> Unit) = clickNoRepeat { action() }

fun View.visible(visible: Boolean) = setVisible(visible)
