package cn.bmob.dangan

import android.os.Bundle

import com.drake.net.interfaces.NetDeferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The caller's bundle is changed in place, not copied.
 */
internal suspend fun saveBaZiJob(vm: VM, scope: CoroutineScope, bundle: Bundle) {
    val deferred =
    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        // All fields come from the bundle through SaveBaZiFill; the body stays null.
        saveBaZiPost("app/v3/saveBaZi", null, SaveBaZiFill(bundle))
    })
    // The returned id is stored in the bundle before it is published
    bundle.putString("id",deferred.await())
    vm.getBundle().value = bundle
}
