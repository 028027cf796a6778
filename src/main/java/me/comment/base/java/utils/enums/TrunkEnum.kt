/*
 * Polarity follows the parity of the code, and each constant names its element. Display goes
 * through YinYangWuXing's colouring, and byCode wraps any integer into the ten stems.
 */
package me.comment.base.java.utils.enums

import android.text.SpannableStringBuilder
import java.io.Serializable

/** 天干: code 0..9 from 甲; even codes are yang. */
enum class TrunkEnum(val code: Int, override val text: String, override val element: FiveElementsEnum) :
    YinYangWuXing, Serializable {
    JIA(0, "甲", FiveElementsEnum.MU), YI(1, "乙", FiveElementsEnum.MU),
    BING(2, "丙", FiveElementsEnum.HUO), DING(3, "丁", FiveElementsEnum.HUO),
    WU(4, "戊", FiveElementsEnum.TU), JI(5, "己", FiveElementsEnum.TU),
    GENG(6, "庚", FiveElementsEnum.JIN), XIN(7, "辛", FiveElementsEnum.JIN),
    REN(8, "壬", FiveElementsEnum.SHUI), GUI(9, "癸", FiveElementsEnum.SHUI);

    override val yang: Boolean get() = code % 2 == 0

    val trunkName: String get() = text

    fun trunkName(): String = text

    /**
     * Always coloured, without checking any preference.
     */
    fun describe(): CharSequence = coloured(text)

    /** The stem in its element's colour unless the display preference under key is off. */
    fun toSpannable(key: String): SpannableStringBuilder = SpannableStringBuilder(labelFor(key))

    /**
     * A null other gives null; otherwise this stem acts as the day stem, e.g. 甲 with 丙 gives 食神.
     */
    fun godTenWith(other: TrunkEnum?): GodTenEnum? = other?.let { godTenOf(it) }

    companion object {
        /**
         * E.g. byCode(10) is 甲, and byCode(-1) is 癸.
         */
        fun byCode(code: Int): TrunkEnum = values()[Math.floorMod(code, 10)]
    }
}
