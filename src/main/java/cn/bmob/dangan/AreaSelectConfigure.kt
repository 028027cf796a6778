package cn.bmob.dangan

import com.drake.net.request.UrlRequest

/**
 * This does nothing, so passing it leaves the request exactly as already built.
 */
internal object AreaSelectConfigure : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // No extra request options.
    }
}
