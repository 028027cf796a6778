/*
 * Returns the index of the first element in a list that equals a string, or -1 when none does.
 */
package cn.bmob.paipan

object Utils {
    /** The place of item in list, -1 when it is not there (nothing picked). */
    fun indexOfItem(list: List<String>, item: String): Int = list.indexOf(item)
}
