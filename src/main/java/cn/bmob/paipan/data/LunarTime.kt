package cn.bmob.paipan.data

import androidx.annotation.Keep

/** A lunar date and time; a negative month is a leap month. */
@Keep
data class LunarTime(val year: Int?, val month: Int?, val day: Int?, val hour: Int?, val minute: Int?, val second: Int?)
