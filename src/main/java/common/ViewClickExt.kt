/*
 * More aliases of clickNoRepeat at its 500 ms default, plus a lenient date reformatter.
 */
package common

import android.view.View

/** Debounced click, as the app's other click helpers: see common.clickNoRepeat. */
fun View.throttleClick(action: () -> Unit) = clickNoRepeat { action() }

fun View.setDebouncedClickListener(action: (View) -> Unit) = clickNoRepeat(action = action)
fun View.setOnClick(action: () -> Unit) = throttleClick(action)

/** The date text, read in [fromPattern], written in [toPattern]; the text as is when it doesn't parse. */
fun String?.convertDate(toPattern: String, fromPattern: String): String = runCatching {
    // Both formats use Locale.CHINA. A null receiver or a parse failure is caught by runCatching
    // and yields the text as it was, or "" for null.
    java.text.SimpleDateFormat(toPattern, java.util.Locale.CHINA).format(java.text.SimpleDateFormat(fromPattern, java.util.Locale.CHINA).parse(this)!!)
}.getOrDefault(this ?: "")
