/*
 * Built with one view type id, so a list that uses it maps every row to that single layout.
 */
package cn.bmob.paipan.ui

/**
 * Gives every item the same view type, whatever its model or position.
 */
internal class LuckViewType(private val type: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return type
    }
}
