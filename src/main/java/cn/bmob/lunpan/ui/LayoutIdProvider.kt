/*
 * Returns the one layout id it was built with, ignoring model and position.
 */
package cn.bmob.lunpan.ui

class LayoutIdProvider(private val layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layoutIdFor(p1, p2)
    }

    fun layoutIdFor(model: Any, position: Int): Int = layoutId
}
