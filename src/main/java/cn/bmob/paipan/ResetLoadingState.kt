package cn.bmob.paipan

import com.drake.net.scope.AndroidScope
import me.libbase.network.manager.NetworkStateManager
import c.sv0

object ResetLoadingState: (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, it: Throwable) {
        scope.resetLoadingState(it)
    }
}

fun AndroidScope.resetLoadingState(it: Throwable) {
    // The throwable is not read. Every error leads to the same sv0(false) update.
    NetworkStateManager.a.a().b().value = sv0(false)
}
