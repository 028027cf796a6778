/*
 * Gives every month row the same view type, fixed at construction.
 */
package cn.bmob.paipan.ui

internal class MonthViewType2(private val type: Int) : (Any, Int) -> Int {
    override fun invoke(m: Any, positon: Int): Int {
        return type
    }
}
