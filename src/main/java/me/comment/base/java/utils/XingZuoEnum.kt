/*
 * Maps a date number to one of twelve signs, each holding its range as a month-plus-day-over-100
 * double. fromTime reads the month and day from fixed digit positions of the number's text and
 * folds them into one such double. It then tests the ranges in declaration order and returns the
 * first that contains the value; findByTime is only an alias.
 */
package me.comment.base.java.utils

/**
 * startTime and endTime are inclusive bounds in month.day form, so 2.18 stands for month 2, day
 * 18; index follows declaration order.
 */
enum class XingZuoEnum(val index: Int, val show: String, val startTime: Double, val endTime: Double) {
    SHUI_PING(0, "水瓶座", 1.20, 2.18),
    SHUANG_YU(1, "双鱼座", 2.19, 3.20),
    BAI_YANG(2, "白羊座", 3.21, 4.19),
    JIN_NIU(3, "金牛座", 4.20, 5.20),
    SHUANG_ZI(4, "双子座", 5.21, 6.21),
    JU_XIE(5, "巨蟹座", 6.22, 7.22),
    SHI_ZI(6, "狮子座", 7.23, 8.22),
    CHU_NV(7, "处女座", 8.23, 9.22),
    TIAN_PING(8, "天秤座", 9.23, 10.23),
    TIAN_XIE(9, "天蝎座", 10.24, 11.22),
    SHE_SHOU(10, "射手座", 11.23, 12.21),
    MO_JIE(11, "摩羯座", 12.22, 1.19);

    companion object {

        fun findByTime(time: Long?): XingZuoEnum = fromTime(time)

        fun fromTime(time: Long?): XingZuoEnum {
            // Expects digits laid out as yyyyMMdd, e.g. 20230705 gives month 7 and day 5. A null
            // time turns into the text "null", which is too short for these substrings and throws.
            val month = time.toString().substring(4, 6).toDouble()
            val day = time.toString().substring(6, 8).toDouble()
            // Worked example: 7 + 5/100 = 7.05, which lies within JU_XIE's 6.22..7.22.
            val star = month + day / 100
            // Each branch below checks one range and falls through to the next sign on a miss.
            var xze = SHUI_PING
            if (star >= xze.startTime && star <= xze.endTime) {
                return xze
            } else {
                xze = SHUANG_YU
                if (star >= xze.startTime && star <= xze.endTime) {
                    return xze
                } else {
                    xze = BAI_YANG
                    if (star >= xze.startTime && star <= xze.endTime) {
                        return xze
                    } else {
                        xze = JIN_NIU
                        if (star >= xze.startTime && star <= xze.endTime) {
                            return xze
                        } else {
                            xze = SHUANG_ZI
                            if (star >= xze.startTime && star <= xze.endTime) {
                                return xze
                            } else {
                                xze = JU_XIE
                                if (star >= xze.startTime && star <= xze.endTime) {
                                    return xze
                                } else {
                                    xze = SHI_ZI
                                    if (star >= xze.startTime && star <= xze.endTime) {
                                        return xze
                                    } else {
                                        xze = CHU_NV
                                        if (star >= xze.startTime && star <= xze.endTime) {
                                            return xze
                                        } else {
                                            xze = TIAN_PING
                                            if (star >= xze.startTime && star <= xze.endTime) {
                                                return xze
                                            } else {
                                                xze = TIAN_XIE
                                                if (star >= xze.startTime && star <= xze.endTime) {
                                                    return xze
                                                } else {
                                                    xze = SHE_SHOU
                                                    if (star >= xze.startTime && star <= xze.endTime) {
                                                        return xze
                                                    } else {
                                                        // MO_JIE's range runs from 12.22 to 1.19, so its
                                                        // start exceeds its end and no value can pass both
                                                        // checks. It is assigned here instead as the result
                                                        // for every value left over, e.g. 12.25 or 1.05.
                                                        xze = MO_JIE
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only with MO_JIE, since every other sign returns inside its own branch.
            return xze
        }
    }
}
