/*
 * Stores the token and the phone in the key-value store under the keys "token" and "phone".
 */
package me.comment.base.utils

import common.KvStore

/** Keeps a sign-in: the token that later requests carry (common.UserSession) and the phone. */
fun saveUserLogin(auth: String?, phone: String?) {
    KvStore.mmkv().encode("token", auth)
    KvStore.mmkv().encode("phone", phone)
}
