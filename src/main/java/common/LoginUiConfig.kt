/*
 * Builds the auth page config with nothing set, so every option keeps the builder's default.
 */
package common

import android.content.Context
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig

/** The look of the one-key-login SDK's auth page. */
object LoginUiConfig {
    fun create(context: Context): ShanYanUIConfig = ShanYanUIConfig.Builder().build()
}
