package cn.bmob.dangan

import c.n62

/**
 * This does nothing, so passing it leaves the request exactly as already built.
 */
internal object AreaSelectConfigure : (n62) -> Unit {
    override fun invoke(request: n62) {
        // No extra request options.
    }
}
