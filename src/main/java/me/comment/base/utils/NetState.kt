/*
 * Pushes a network-available state into the shared network LiveData that the base screens observe.
 */
package me.comment.base.utils

import common.NetState
import me.libbase.network.manager.NetworkStateManager

/** Tells the screens that the network is usable again, so they reload (onNetStateChanged). */
fun postNetworkAvailable() {
    NetworkStateManager.instance.mNetworkStateCallback.postValue(NetState(true))
}
