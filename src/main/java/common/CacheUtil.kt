/*
 * Gives three names to the same store and login check, all delegating to KvStore and UserSession.
 */
package common

import com.tencent.mmkv.MMKV

/** The key-value store and login state under the names the "me" screens use; KvStore/UserSession do the work. */
object CacheUtil {
    fun mmkv(): MMKV = KvStore.mmkv()

    /**
     * The state is compared with true, so a null login state counts as signed out.
     */
    fun isLogin(): Boolean = UserSession.isLogin() == true
}

object AppCache {
    fun mmkv(): MMKV = KvStore.mmkv()

    fun isLogin(): Boolean = UserSession.isLogin() == true

    fun isLoggedIn(): Boolean = isLogin()
}

object UserManager {
    fun isLogin(): Boolean = UserSession.isLogin() == true

    /** A member level is cached from the last self-info load. */
    fun isVip(): Boolean = KvStore.mmkv().decodeString("memberLevel") != null
}
