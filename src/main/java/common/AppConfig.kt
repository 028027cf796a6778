/*
 * log is a constant false, so every switch it drives stays off.
 */
package common

/**
 * Build-wide switches. log turns on the app's log lines, ARouter's debug log and the HTTP log.
 */
object AppConfig {
    val log: Boolean = false
}
