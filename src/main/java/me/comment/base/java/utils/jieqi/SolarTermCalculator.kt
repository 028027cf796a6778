/*
 * Computes the Julian day at which each solar term begins in a given year and wraps it in
 * SolarTermDate. calculateTerm does the arithmetic through ShouXingUtil, and findBoundingTerms and
 * getYearTerms call it across the given year and its neighbours.
 */
package me.comment.base.java.utils.jieqi

import com.nlf.calendar.util.ShouXingUtil

/**
 * 二十四节气交节时间的计算工具
 */
object SolarTermCalculator {
    /**
     * PI常量
     */
    const val PI = Math.PI

    /**
     * 2PI常量
     */
    const val TWO_PI = 2.0 * PI

    /**
     * 1/3常量
     */
    const val ONE_THIRD = (1 / 3.0)


    /**
     * 计算 24节气 交节时间
     *
     * @param year         公元：2017为公元 2017年
     * @param solarTerm 节气枚举 [SolarTermEnum.CHUN_FEN]
     */
    @JvmStatic
    fun calculateTerm(
        year: Int,
        solarTerm: SolarTermEnum
    ): SolarTermDate {
        val y = year - 2000
        val termCode = solarTerm.termCode
        // The angle is y full turns plus (termCode + 21) × 15/360 of a turn, so LI_CHUN (code 0)
        // asks for 315/360 of a turn; saLonT's result is scaled by 36525.
        val jde = 36525 * ShouXingUtil.saLonT((y + (termCode + 21) * 15.0 / 360) * TWO_PI)
        val diff = ONE_THIRD - ShouXingUtil.dtT(jde)
        // Adding 2451545 makes the value an absolute Julian day; the worked example in
        // SolarTermDate shows that 2451545.0 is 1 January 2000 at 12:00.
        return SolarTermDate(solarTerm, jde + diff + 2451545)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val date = calculateTerm(2011, SolarTermEnum.DA_HAN)
        println(date)
    }

    /**
     * 查找当前的[SolarTermEnum]和下一个。
     *
     * @param lunarTime 时间，取前四位作为年份
     */
    fun findBoundingTerms(
        lunarTime: Long?,
        dateTime: Long?
    ): Pair<SolarTermDate, SolarTermDate> {
        // The year is the first four characters of lunarTime's decimal text, so lunarTime must
        // begin with a four-digit year.
        val year = lunarTime.toString().substring(0, 4)

        // 初始为上一年的大寒
        var lastTerm = calculateTerm(year.toInt() - 1, SolarTermEnum.DA_HAN)

        // 初始化存放 待查找的节气
        var nextTerm: SolarTermDate?
        // 从立春依次判断节气
        for (solarTermEnum in SolarTermEnum.values()) {
            // 当前节气
            nextTerm = calculateTerm(year.toInt(), solarTermEnum)

            // Every term is checked in order, so lastTerm ends as the latest term before dateTime;
            // if none is earlier, it stays at the previous year's DA_HAN.
            if (nextTerm.toTime() < dateTime!!) {
                lastTerm = nextTerm
            }
        }

        // 下一个节气
        val nextCode = lastTerm?.let { 1 + it.solarTerm.termCode }
        // nextCode is 24 only after DA_HAN, which wraps to the next year's LI_CHUN.
        val next: SolarTermDate? = if (nextCode == 24) {
            //下一个节气是立春，则取下一年的立春。否则直接设置成下一个节气的计算结果
            calculateTerm(year.toInt() + 1, SolarTermEnum.LI_CHUN)
        } else {
            calculateTerm(year.toInt(), SolarTermEnum.byIndex(nextCode)!!)
        }

        return Pair(lastTerm, next!!)
    }

    /**
     * 计算一整年中序号为偶数的节气时间
     */
    fun getYearTerms(year: String): List<SolarTermDate> {
        val terms: MutableList<SolarTermDate> = ArrayList()
        for ((i, solarTermEnum) in SolarTermEnum.values().withIndex()) {
            // Even positions give 12 terms: LI_CHUN, JING_ZHE, QING_MING and so on.
            if (i % 2 == 0) {
                terms.add(calculateTerm(year.toInt(), solarTermEnum))
            }
        }
        return terms
    }
}
