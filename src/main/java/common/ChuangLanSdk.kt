/*
 * Wraps the one-key-login SDK behind one lazily made instance. init and prefetch pass the SDK's
 * code and result text unchanged to the caller's callback.
 */
package common

import android.content.Context
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

/**
 * The app's wrapper of the one-key-login SDK: start-up initialisation and number prefetch.
 */
class ChuangLanSdk private constructor() {

    fun init(context: Context, appId: String, callback: (code: Int, result: String) -> Unit) {
        OneKeyLoginManager.getInstance().init(context, appId) { code, result -> callback(code, result) }
    }

    fun prefetch(callback: (code: Int, result: String) -> Unit) {
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result -> callback(code, result) }
    }

    companion object {
        /**
         * Because the constructor is private, this lazy value is the only instance.
         */
        val instance: ChuangLanSdk by lazy { ChuangLanSdk() }
    }
}
