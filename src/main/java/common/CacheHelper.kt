/*
 * Forwards the edit form's calls into PaiPanCache and HePanCache, and checks whether a network is
 * connected.
 */
package common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import me.libbase.base.appContext

/** The edit form's name for the chart page's store (PaiPanCache) and the compatibility pair (HePanCache). */
object CacheHelper {
    private var modify = false

    fun setIndex(i: Int) { HePanCache.index = i }
    fun saveHePanAdd(b: Bundle) { HePanCache.bundle1 = b }
    fun saveHePan(b: Bundle) { HePanCache.bundle2 = b }
    fun setModify(m: Boolean) { modify = m }
    fun getCachedBundle(): Bundle? = PaiPanCache.getEditBundle()
    /**
     * Storing a bundle this way also marks PaiPanCache's bundle as dirty.
     */
    fun put(b: Bundle) = PaiPanCache.setDirtyBundle(b)
}

object NetworkHelper {
    /**
     * Uses the deprecated activeNetworkInfo; when there is no active network the result is false.
     */
    @Suppress("DEPRECATION")
    fun isAvailable(): Boolean =
        (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
