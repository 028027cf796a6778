/*
 * Unit conversions through SizeUtils. Every dp helper ends in dpToPx, so they all round to whole
 * pixels the same way.
 */
package me.libbase.ext

import com.blankj.utilcode.util.SizeUtils

/** dp to whole pixels, with the screen's density. */
fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dpToPx(this)

fun dp2px(dp: Float): Int = dpToPx(dp)

fun dp2px(dp: Int): Int = dpToPx(dp.toFloat())

fun dp(value: Float): Int = dpToPx(value)

val Float.dp: Int get() = dpToPx(this)

/**
 * Converts SizeUtils' integer result to Float, so the value never has a fractional part.
 */
fun sp2px(sp: Float): Float = SizeUtils.sp2px(sp).toFloat()

fun Float.numberDpToPx(): Int = dpToPx(this)
