/*
 * Returns ANDROID_ID when the system gives a non-empty one. Otherwise it reads the stored id, and
 * only when none is stored does it make a UUID and save it, so later calls return the same value.
 */
package common

import android.content.Context
import android.provider.Settings
import java.util.UUID

/** The device's ANDROID_ID, or a random id made once and kept in KvStore. */
object DeviceIdProvider {
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotEmpty() }
            ?: KvStore.mmkv().decodeString("deviceId")
            ?: UUID.randomUUID().toString().also { KvStore.mmkv().encode("deviceId", it) }
}
