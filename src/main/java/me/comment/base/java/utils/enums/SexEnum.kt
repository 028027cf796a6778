/*
 * label returns the chart term, 乾造 or 坤造, while description returns 男 or 女.
 */
package me.comment.base.java.utils.enums

/** 性别: the chart is a 乾造 for a man, a 坤造 for a woman. */
enum class SexEnum(val text: String, private val chart: String) {
    MAN("男", "乾造"), WOMAN("女", "坤造");

    fun label(): String = chart

    fun description(): String = text
}
