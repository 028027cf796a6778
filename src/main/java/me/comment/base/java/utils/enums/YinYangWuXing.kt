/*
 * Behaviour that stems and branches share: the colour spans and the ten-god lookup both come from
 * element and yang alone. godTenOf turns the element relation into a pair of GodTenEnum constants
 * and picks one of the two by polarity.
 */
package me.comment.base.java.utils.enums

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import common.GanZhiLike
import common.KvStore

/** A stem or a branch: its element and whether it is yang; shown in its element's colour. */
interface YinYangWuXing : GanZhiLike {
    val element: FiveElementsEnum
    val yang: Boolean
    val text: String
    val color: Int get() = element.color

    /** The character in its element's colour, unless the display preference under key is off. */
    fun labelFor(key: String): CharSequence =
        if (key.isNotEmpty() && !KvStore.mmkv().decodeBool(key, true)) text else coloured(text)

    fun coloured(s: String): SpannableStringBuilder = SpannableStringBuilder(s).apply {
        // Only the first text.length characters are coloured, so an appended suffix stays plain.
        setSpan(ForegroundColorSpan(color), 0, text.length.coerceAtMost(s.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** The ten-god of other seen from this day stem (a branch counts by its main hidden stem). */
    fun godTenOf(other: GanZhiLike): GodTenEnum? {
        val o = other as? YinYangWuXing ?: return null
        // E.g. 甲 (wood, yang) against 庚 (metal, yang): metal overcomes wood, so the index is 3;
        // same polarity, so 3 × 2 + 0 = 6, which is 七杀.
        return GodTenEnum.values()[relationIndex(o.element) * 2 + if (yang == o.yang) 0 else 1]
    }

    /** 0 same element, 1 this generates it, 2 this overcomes it, 3 it overcomes this, 4 it generates this. */
    private fun relationIndex(e: FiveElementsEnum): Int = when (e) {
        // The cases are tested in this order; the else splits the last two by whether e overcomes
        // this element.
        element -> 0
        element.generates() -> 1
        element.overcomes() -> 2
        else -> if (e.overcomes() == element) 3 else 4
    }

    /** 五行关系 of this (day) stem to an element, named by its pair of ten gods. */
    fun relationTo(e: FiveElementsEnum): Any = listOf("比劫", "食伤", "财才", "官杀", "印枭")[relationIndex(e)]
}
