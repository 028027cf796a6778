package cn.bmob.me.data

import android.graphics.drawable.Drawable

/** One entry of the Me tab's menu grid: its text and the icon drawn beside it. */
data class BaseBean(val title: String, val drawableRight: Drawable?)
