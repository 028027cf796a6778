/*
 * Turns a zero-based branch code into its zodiac animal, and gives each animal a label and a
 * coloured placeholder badge.
 */
package me.comment.base.java.utils.enums

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** 生肖, one per branch code (子 鼠 … 亥 猪). */
enum class ZodiacEnum(private val text: String) {
    SHU("鼠"), NIU("牛"), HU("虎"), TU("兔"), LONG("龙"), SHE("蛇"),
    MA("马"), YANG("羊"), HOU("猴"), JI("鸡"), GOU("狗"), ZHU("猪");

    fun label(): String = text

    /** Placeholder art: a round badge in the colour of the animal's branch element. */
    fun icon(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // Indexes BranchEnum by this entry's ordinal, so both enums must list the twelve branches
        // in the same order.
        setColor(BranchEnum.values()[ordinal].color)
        setSize(48, 48)
    }

    companion object {
        /**
         * The code is the declaration index: 0 gives SHU and 11 gives ZHU, while null, a negative
         * code or one above 11 gives null.
         */
        fun findByBranch(code: Int?): ZodiacEnum? = code?.let { values().getOrNull(it) }
    }
}
