/*
 * Item-type resolver that returns the same fixed type for every model and position.
 */
package cn.bmob.paipan.ui

internal class ResolveType(private val type: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return type
    }
}
