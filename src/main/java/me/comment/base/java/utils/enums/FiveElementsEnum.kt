/*
 * The relations come from ordinal offsets, so the order of the constants matters: generates is one
 * step on, overcomes two steps on, wrapping at five.
 */
package me.comment.base.java.utils.enums

import android.graphics.Color

/** 五行, in the order each generates the next (木生火…水生木); the one two steps on is the one it overcomes. */
enum class FiveElementsEnum(val text: String, val color: Int) {
    MU("木", Color.parseColor("#2E9B4B")),
    HUO("火", Color.parseColor("#E0382F")),
    TU("土", Color.parseColor("#9A6A3A")),
    JIN("金", Color.parseColor("#D59B00")),
    SHUI("水", Color.parseColor("#2B6FD6"));

    fun generates(): FiveElementsEnum = values()[(ordinal + 1) % 5]

    /**
     * E.g. 水 overcomes (4 + 2) % 5 = 1, which is 火.
     */
    fun overcomes(): FiveElementsEnum = values()[(ordinal + 2) % 5]
}
