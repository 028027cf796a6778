/*
 * summary joins the non-null name, sex and birth time with spaces, then puts the pillars on the
 * next line; with only sex 男 set, it gives 男 and a newline.
 */
package me.comment.base.data

/** A chart shown in the chat rooms: whose it is, the four pillars and the big lucks (大运). */
data class LunPanBean(
    val name: String? = null,
    val sex: String? = null,
    val birthTime: String? = null,
    val pillars: String? = null,
    val lucks: List<Luck>? = null,
) {
    data class Luck(val ganZhi: String? = null, val startYear: Int? = null, val startAge: Int? = null)

    fun summary(): String = listOfNotNull(name, sex, birthTime).joinToString(" ") + "\n" + pillars.orEmpty()
}
