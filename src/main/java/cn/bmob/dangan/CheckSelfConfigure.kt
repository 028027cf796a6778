package cn.bmob.dangan

import c.n62

/**
 * This does nothing, which is the same as passing no configure block.
 */
internal object CheckSelfConfigure : (n62) -> Unit {
    override fun invoke(request: n62) {
        // No extra request options.
    }
}
