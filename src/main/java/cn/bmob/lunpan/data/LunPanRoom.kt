/*
 * Models a discussion room on one person's chart; every field is nullable with a null default, so
 * partial data still builds a room. Also colours stem or branch text through toSpannable and
 * elementColors.
 */
package cn.bmob.lunpan.data

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** A chat room (论盘) on someone's chart, as app/lunpan/room/list gives it; the pillars are stems and branches. */
data class LunPanRoom(
    val id: String? = null,
    val title: String? = null,
    val name: String? = null,
    val sex: String? = null,
    val birthTime: String? = null,
    val areaId: String? = null,
    val creatorId: String? = null,
    val creatorPhoto: String? = null,
    val yearTrunk: String? = null,
    val monthTrunk: String? = null,
    val dayTrunk: String? = null,
    val hourTrunk: String? = null,
    val yearBranch: String? = null,
    val monthBranch: String? = null,
    val dayBranch: String? = null,
    val hourBranch: String? = null,
)

/**
 * Five groups of characters, each paired with a colour string for Color.parseColor. A string takes
 * the colour of the first group that contains it.
 */
private val elementColors = listOf("甲乙寅卯" to "#2E9B4F", "丙丁巳午" to "#E0393E", "戊己辰戌丑未" to "#A0702A", "庚辛申酉" to "#D4A017", "壬癸亥子" to "#2F6FD6")

/** A stem or branch, coloured by its element when [highlight]. */
fun String.toSpannable(highlight: Boolean = false): SpannableStringBuilder {
    val text = SpannableStringBuilder(this)
    /**
     * Example: "丙" is inside "丙丁巳午", so it gets the second colour. A character in no group gets
     * null and stays plain, even when highlight is true.
     */
    val color = elementColors.firstOrNull { (chars, _) -> chars.contains(this) }?.second
    if (highlight && color != null) text.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
