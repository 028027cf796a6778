/*
 * All three names return the same default instance, and MMKV.initialize must have run before any
 * call.
 */
package common

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store: the default MMKV instance, under the names its callers use.
 */
object KvStore {
    fun default(): MMKV = MMKV.defaultMMKV()

    fun get(): MMKV = default()

    fun mmkv(): MMKV = default()
}
