package me.comment.base.utils

import android.view.View

/** setLoginRequiredClickListener (DateText.kt) with the view as its first argument. */
@JvmName("loginRequiredClick")
fun setLoginRequiredClickListener(view: View, action: () -> Unit) = view.setLoginRequiredClickListener(action)
