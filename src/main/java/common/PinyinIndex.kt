/*
 * Only the first non-blank character counts; a null or blank name falls under #.
 */
package common

import net.sourceforge.pinyin4j.PinyinHelper

/**
 * Section key of a name for the archive index: the upper-case first letter of its pinyin (or of
 * the name itself), "#" for anything else.
 */
object PinyinIndex {
    fun sectionKey(name: String?): String {
        val first = name?.trim()?.firstOrNull() ?: return "#"
        // pinyin4j yields null for a character that isn't Chinese, so a Latin letter stands for
        // itself; e.g. 张 gives Z, and '3' gives #.
        val letter = PinyinHelper.toHanyuPinyinStringArray(first)?.firstOrNull()?.firstOrNull() ?: first
        val upper = letter.uppercaseChar()
        return if (upper in 'A'..'Z') upper.toString() else "#"
    }
}
