/*
 * godTenOf indexes this order as relation × 2 plus polarity, so each pair lists the same-polarity
 * god first, and the pairs keep this order.
 */
package me.comment.base.java.utils.enums

/** 十神 */
enum class GodTenEnum(private val full: String, private val short: String) {
    BI_JIAN("比肩", "比"), JIE_CAI("劫财", "劫"), SHI_SHEN("食神", "食"), SHANG_GUAN("伤官", "伤"),
    PIAN_CAI("偏财", "才"), ZHENG_CAI("正财", "财"), QI_SHA("七杀", "杀"), ZHENG_GUAN("正官", "官"),
    PIAN_YIN("偏印", "枭"), ZHENG_YIN("正印", "印");

    fun label(): String = full

    fun shortLabel(): String = short
}
