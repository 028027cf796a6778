/*
 * Lists thirty named entries with codes 0..29 and display text, and offers that text as a
 * SpannableStringBuilder. Entries can be looked up by code or by constant name, with null returned
 * when nothing matches.
 */
package me.comment.base.java.utils.enums

import android.text.SpannableStringBuilder
import java.io.Serializable

/**
 * 六十花甲子纳音
 */
enum class AtSoundEnum(val code: Int, val show: String) : Serializable {
    HZJ(0, "海中金"),
    LZH(1, "炉中火"),
    DML(2, "大林木"),
    LPT(3, "路旁土"),
    JFJ(4, "剑锋金"),
    STH(5, "山头火"),
    JXS(6, "涧下水"),
    CTT(7, "城头土"),
    BNJ(8, "白蜡金"),
    YLM(9, "杨柳木"),
    QZS(10, "泉中水"),
    WST(11, "屋上土"),
    PLH(12, "霹雳火"),
    SBM(13, "松柏木"),
    CLS(14, "长流水"),
    SZJ(15, "沙中金"),
    SXH(16, "山下火"),
    PDM(17, "平地木"),
    BST(18, "壁上土"),
    JBJ(19, "金箔金"),
    FDH(20, "覆灯火"),
    THS(21, "天河水"),
    DST(22, "大驿土"),
    CCJ(23, "钗钏金"),
    STM(24, "桑柘木"),
    DXS(25, "大溪水"),
    SZT(26, "沙中土"),
    TSH(27, "天上火"),
    SLM(28, "石榴木"),
    DHS(29, "大海水");

    /**
     * Builds a new builder on every read, so edits to one result never touch the enum or later
     * reads.
     */
    val showSB: SpannableStringBuilder
        get() = SpannableStringBuilder(show)

    fun toSpannableStringBuilder(): SpannableStringBuilder = showSB

    companion object {

        fun fromCode(code: Int): AtSoundEnum? {
            for (ase in AtSoundEnum.values()) {
                if (ase.code == code) {
                    return ase
                }
            }
            return null
        }

        /**
         * Compares against the constant name such as "HZJ", not the show text, and the match is
         * case-sensitive.
         */
        fun fromName(name: String): AtSoundEnum? {
            for (ase in AtSoundEnum.values()) {
                if (ase.name == name) {
                    return ase
                }
            }
            return null
        }
    }
}
