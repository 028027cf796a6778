/*
 * Holds the book list and chapter rows, each with a selection flag that is kept apart from the
 * constructor data.
 */
package cn.bmob.paipan.data

import androidx.annotation.Keep

/** A book of the 全书 tabs and its chapters. */
@Keep
data class Book(val id: String?, val name: String?, val datas: List<Data?>?) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copied Book starts
     * unselected.
     */
    var isSelected: Boolean = false
}

/** A chapter of a book. */
@Keep
data class Data(val id: String?, val name: String?) {
    var selected: Boolean = false
}

/** A chapter's text for this chart; examples only for members. */
@Keep
data class BookDetail(val context: String?, val member: Boolean?, val examples: List<Example>?) {
    @Keep
    data class Example(val name: String?, val dateTime: String?, val sex: String?)
}
