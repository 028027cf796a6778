package cn.bmob.paipan

import com.drake.net.scope.AndroidScope
import me.libbase.network.manager.NetworkStateManager
import common.NetState

object ResetLoadingState: (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, it: Throwable) {
        scope.resetLoadingState(it)
    }
}

fun AndroidScope.resetLoadingState(it: Throwable) {
    // The throwable is not read. Every error leads to the same NetState(false) update.
    NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
}
