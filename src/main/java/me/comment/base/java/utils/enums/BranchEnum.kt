/*
 * Each branch carries its element and its hidden stems as a string, which is turned into TrunkEnum
 * values character by character. Polarity comes from the first hidden stem. byCode wraps codes, so
 * next and previous go round the cycle.
 */
package me.comment.base.java.utils.enums

import android.text.SpannableStringBuilder
import java.io.Serializable

/** 地支: code 0..11 from 子; even codes are yang; hidden stems main one first. */
enum class BranchEnum(val code: Int, override val text: String, override val element: FiveElementsEnum, private val hidden: String) :
    YinYangWuXing, Serializable {
    ZI(0, "子", FiveElementsEnum.SHUI, "癸"), CHOU(1, "丑", FiveElementsEnum.TU, "己癸辛"),
    YIN(2, "寅", FiveElementsEnum.MU, "甲丙戊"), MAO(3, "卯", FiveElementsEnum.MU, "乙"),
    CHEN(4, "辰", FiveElementsEnum.TU, "戊乙癸"), SI(5, "巳", FiveElementsEnum.HUO, "丙戊庚"),
    WU(6, "午", FiveElementsEnum.HUO, "丁己"), WEI(7, "未", FiveElementsEnum.TU, "己丁乙"),
    SHEN(8, "申", FiveElementsEnum.JIN, "庚壬戊"), YOU(9, "酉", FiveElementsEnum.JIN, "辛"),
    XU(10, "戌", FiveElementsEnum.TU, "戊辛丁"), HAI(11, "亥", FiveElementsEnum.SHUI, "壬甲");

    /** 子 and 午 act as yin, 巳 and 亥 as yang (by their main hidden stem). */
    override val yang: Boolean get() = hiddenStems()[0].yang

    val branchName: String get() = text

    fun branchName(): String = text

    /**
     * Each character must match the text of a stem, or first throws; e.g. 丑 gives [己, 癸, 辛].
     */
    fun hiddenStems(): List<TrunkEnum> = hidden.map { c -> TrunkEnum.values().first { it.text == c.toString() } }

    /**
     * The optional key picks a colour preference through labelFor; the suffix is appended without
     * colour.
     */
    fun describe(key: String = "", suffix: String = ""): SpannableStringBuilder =
        SpannableStringBuilder(labelFor(key)).append(suffix)

    fun next(): BranchEnum = byCode(code + 1)

    fun previous(): BranchEnum = byCode(code - 1)

    companion object {
        // floorMod keeps negative codes in range: byCode(-1) is 亥, so ZI.previous() is HAI and
        // HAI.next() is ZI.
        fun byCode(code: Int): BranchEnum = values()[Math.floorMod(code, 12)]
    }
}
