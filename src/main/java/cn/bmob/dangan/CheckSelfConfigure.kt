package cn.bmob.dangan

import com.drake.net.request.UrlRequest

/**
 * This does nothing, which is the same as passing no configure block.
 */
internal object CheckSelfConfigure : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // No extra request options.
    }
}
