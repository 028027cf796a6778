/*
 * The token is read from KvStore on every call; a token that is absent or empty means not signed
 * in.
 */
package common

/** The signed-in user's session, kept in KvStore under "token". */
object UserSession {
    fun getToken(): String? = KvStore.mmkv().decodeString("token")

    fun isLogin(): Boolean? = !getToken().isNullOrEmpty()
}
