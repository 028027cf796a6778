/*
 * Returns one fixed layout id whatever the model and position.
 */
package cn.bmob.paipan.ui

// 列表项类型
class LucksTypeIdA(private val viewType: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return viewType
    }
}
