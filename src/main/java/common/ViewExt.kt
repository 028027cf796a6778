/*
 * Debounced clicks and visibility toggling, which the app reaches under many alias names.
 */
package common

import android.view.View

/**
 * Click listener that ignores a click on the same view coming within interval ms of its previous
 * one (a double tap opens a screen once).
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    // Only this listener captures the variable, so each registration keeps its own clock.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // With interval 500, taps at t, t+300 and t+600 ms run, are skipped, and run, since 600 ≥
        // 500.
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
