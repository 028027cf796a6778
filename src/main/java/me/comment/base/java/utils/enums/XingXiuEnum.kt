/*
 * Lists twenty-eight entries, each with a code 0..27, display text and a position 1..4 that groups
 * seven consecutive codes under one direction. displayName joins the show text with the direction
 * label. fromCode wraps any integer onto the code range before a linear scan.
 */
package me.comment.base.java.utils.enums

/**
 * 28星宿
 *
 * 位置 1东方青龙 2北方玄武  3西方白虎  4南方朱雀
 */
enum class XingXiuEnum(val code: Int, val show: String, private val position: Int) {
    JIAO(0, "角宿", 1),
    KANG(1, "亢宿", 1),
    DI(2, "氐宿", 1),
    FANG(3, "房宿", 1),
    XIN(4, "心宿", 1),
    WEI3(5, "尾宿", 1),
    BO(6, "箕宿", 1),
    DOU(7, "斗宿", 2),
    NIU(8, "牛宿", 2),
    NV(9, "女宿", 2),
    XU(10, "虚宿", 2),
    WEI1(11, "危宿", 2),
    SHI(12, "室宿", 2),
    BI01(13, "壁宿", 2),
    KUI(14, "奎宿", 3),
    LOU(15, "娄宿", 3),
    WEI4(16, "胃宿", 3),
    MAO(17, "昴宿", 3),
    BI02(18, "毕宿", 3),
    ZUI(19, "觜宿", 3),
    CAN(20, "参宿", 3),
    JIN(21, "井宿", 4),
    GUI(22, "鬼宿", 4),
    LIU(23, "柳宿", 4),
    XING(24, "星宿", 4),
    ZHANG(25, "张宿", 4),
    YI(26, "翼宿", 4),
    ZHEN(27, "轸宿", 4);

    /**
     * Every constant's position is 1..4, so directionName is never null here; e.g. JIAO gives
     * "角宿(东方青龙)".
     */
    val displayName: String
        get() = show + "(" + directionName + ")"

    val directionName: String?
        get() {
            when (position) {
                1 -> return "东方青龙"
                2 -> return "北方玄武"
                3 -> return "西方白虎"
                4 -> return "南方朱雀"
            }
            return null
        }

    companion object {

        /**
         * Folds c into 0..27 by steps of 28, e.g. 35 and -21 both give 7 (DOU). Because codes
         * 0..27 all exist, the scan always finds a match.
         */
        fun fromCode(c: Int): XingXiuEnum? {
            var code = c
            // The loops subtract or add 28 one step at a time, so their run count grows with the
            // size of c; e.g. 60 goes to 32, then 4 (XIN).
            while (code > 27) {
                code -= 28
            }
            while (code < 0) {
                code += 28
            }
            for (xxe in XingXiuEnum.values()) {
                if (xxe.code == code) {
                    return xxe
                }
            }
            return null
        }
    }
}
