/*
 * Lists the 24 solar terms in yearly order from LI_CHUN to DA_HAN, each with a code equal to its
 * position and a Chinese name. offset and findByCode treat the codes as a cycle, while byIndex in
 * the companion takes a raw position without wrapping.
 */
package me.comment.base.java.utils.jieqi

enum class SolarTermEnum(
    /**
     * 节气的编码，顺序 从0（立春）到23（大寒）
     */
    val termCode: Int,
    val description: String
) {
    /**
     * 立春 - 0
     */
    LI_CHUN(0, "立春"),

    /**
     * 雨水 - 1
     */
    YU_SHUI(1, "雨水"),

    /**
     * 惊蛰 - 2
     */
    JING_ZHE(2, "惊蛰"),

    /**
     * 春分 - 3
     */
    CHUN_FEN(3, "春分"),

    /**
     * 清明 - 4
     */
    QING_MING(4, "清明"),

    /**
     * 谷雨 - 5
     */
    GU_YU(5, "谷雨"),

    /**
     * 立夏 - 6
     */
    LI_XIA(6, "立夏"),

    /**
     * 小满 - 7
     */
    XIAO_MAN(7, "小满"),

    /**
     * 芒种 - 8
     */
    MANG_ZHONG(8, "芒种"),

    /**
     * 夏至 - 9
     */
    XIA_ZHI(9, "夏至"),

    /**
     * 小暑 - 10
     */
    XIAO_SHU(10, "小暑"),

    /**
     * 大暑 - 11
     */
    DA_SHU(11, "大暑"),

    /**
     * 立秋 - 12
     */
    LI_QIU(12, "立秋"),

    /**
     * 处暑 - 13
     */
    CHU_SHU(13, "处暑"),

    /**
     * 白露 - 14
     */
    BAI_LU(14, "白露"),

    /**
     * 秋分 - 15
     */
    QIU_FEN(15, "秋分"),

    /**
     * 寒露 - 16
     */
    HAN_LU(16, "寒露"),

    /**
     * 霜降 - 17
     */
    SHUANG_JIANG(17, "霜降"),

    /**
     * 立冬 - 18
     */
    LI_DONG(18, "立冬"),

    /**
     * 小雪 - 19
     */
    XIAO_XUE(19, "小雪"),

    /**
     * 大雪 - 20
     */
    DA_XUE(20, "大雪"),

    /**
     * 冬至 - 21
     */
    DONG_ZHI(21, "冬至"),

    /**
     * 小寒 - 22
     */
    XIAO_HAN(22, "小寒"),

    /**
     * 大寒 - 23
     */
    DA_HAN(23, "大寒");

    /**
     *
     * 根据节气编码，找到相对某个节气的一个偏移位置的节气（循环，[0-23]）
     *
     *
     * EG：节气：清明的偏移节气offset(1)为谷雨
     *
     * @param offset 偏移量
     */
    fun offset(offset: Int): SolarTermEnum? {
        // The codes wrap around the year, so DA_HAN.offset(1) gives LI_CHUN and LI_CHUN.offset(-1)
        // gives DA_HAN.
        return findByCode(termCode + offset)
    }

    /**
     *
     * 将循环节气的编码转化为某一个节气
     *
     *
     * EG：    11 -> 大暑    2 -> 惊蛰 等等
     *
     * @param termCode 节气编码，可超出[0-23]
     */
    fun findByCode(termCode: Int): SolarTermEnum? {
        var termCode = termCode
        // Any code is brought into 0..23 by steps of 24: for example, 50 becomes 2 (JING_ZHE) and
        // -1 becomes 23, with loop time growing with how far out of range the code is.
        while (termCode > 23) {
            termCode -= 24
        }
        while (termCode < 0) {
            termCode += 24
        }
        // Each code in 0..23 belongs to exactly one constant, so after wrapping this search always
        // finds a match.
        for (solarTermEnum in values()) {
            if (solarTermEnum.termCode == termCode) {
                return solarTermEnum
            }
        }
        return null
    }

    companion object {
        /**
         * 按枚举中的顺序取节气
         * @return 对应位置的节气
         */
        fun byIndex(index: Int?): SolarTermEnum? {
            // Nothing wraps here: a null index throws, and an index outside 0..23 throws from the
            // array access.
            return values()[index!!]
        }
    }
}
