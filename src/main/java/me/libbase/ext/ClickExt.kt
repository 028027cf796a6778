package me.libbase.ext

import android.view.View
import common.clickNoRepeat

/** The same debounced click on several views. */
fun setOnClickNoRepeat(vararg views: View?, action: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(action = action) }
}

fun setOnClickArray(vararg views: View, onClick: (View) -> Unit) = setOnClickNoRepeat(*views, action = onClick)
