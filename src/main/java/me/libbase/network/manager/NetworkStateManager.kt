/*
 * Keeps one lazily created NetworkStateManager whose OneMutableLiveData carries NetState changes;
 * the private constructor makes instance the only way to reach it.
 */
package me.libbase.network.manager

import common.NetState
import me.libbase.callback.livedata.OneMutableLiveData

/**
 * Holds the latest network state; screens observe it through onNetStateChanged.
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = OneMutableLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
