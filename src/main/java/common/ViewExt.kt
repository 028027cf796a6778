package common

import android.view.View

private var lastClickTime = 0L

/**
 * Click listener that ignores a click coming within interval ms of the previous one, app-wide.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}

fun View.clickWithDelay(action: () -> Unit) = clickNoRepeat { action() }

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
