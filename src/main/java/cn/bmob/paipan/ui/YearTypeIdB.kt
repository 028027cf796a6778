/*
 * Both parameters are unused; the result is always viewType.
 */
package cn.bmob.paipan.ui

class YearTypeIdB(private val viewType: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return viewType
    }
}
