/*
 * Gates the app's debug logging behind one switch: logDebug, logMessage and LogExt.d write to
 * Log.d only after setLogEnabled(true), otherwise they drop the line.
 */
package me.libbase.ext

import android.util.Log

/** Whether the app's own log lines are printed; set once at start from AppConfig.log. */
var logEnabled = false
    private set

fun setLogEnabled(enabled: Boolean) {
    logEnabled = enabled
}

fun String.logDebug(tag: String = "LogExt") {
    if (logEnabled) Log.d(tag, this)
}

fun String.logMessage() = logDebug()

/** The log line under its object form. */
object LogExt {
    fun d(msg: String) = msg.logDebug()
}
