/*
 * Sets the window's status bar colour from a colour string, and sizes an optional spacer view to
 * match the bar.
 */
package me.comment.base.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Colours the status bar. A placeholder view under it (if given) takes the bar's height and the
 * same colour, so content starts below the bar.
 */
fun setStatusBarColor(activity: Activity, color: String, view: View?) {
    // Color.parseColor throws IllegalArgumentException on text it cannot read, such as a colour
    // without its leading #.
    val value = Color.parseColor(color)
    activity.window.statusBarColor = value
    view?.let {
        it.layoutParams = it.layoutParams.apply { height = BarUtils.getStatusBarHeight() }
        it.setBackgroundColor(value)
    }
}

@JvmName("setActivityStatusBarColor")
fun Activity.setStatusBarColor(color: String, view: View? = null) = setStatusBarColor(this, color, view)
