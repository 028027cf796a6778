/*
 * Maps every model and position to the single layout id given at construction.
 */
package cn.bmob.lunpan.ui

class LuckLayoutResolver(private val layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return resolveLayoutId(p1, p2)
    }

    fun resolveLayoutId(model: Any, position: Int): Int = layoutId
}
