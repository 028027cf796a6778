package cn.bmob.paipan.data

import androidx.annotation.Keep

/** A flowing year (流年) and the age in it. */
@Keep
data class FleetYear(val year: Int, val ganZhi: GanZhi, val age: Int) : SelectBean() {
    fun ageShow(): String = "${year}年 ${age}岁"
}
