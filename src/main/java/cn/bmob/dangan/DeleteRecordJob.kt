/*
 * Sends a delete POST for one record id to app/v3/fatedel on the IO dispatcher and publishes the
 * awaited response string.
 */
package cn.bmob.dangan

import com.drake.net.interfaces.NetDeferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

import org.json.JSONArray
import kotlin.jvm.internal.Ref

internal suspend fun deleteRecordJob(vm: VM, scope: CoroutineScope, id: String) {
    val jsonArray = JSONArray()
    jsonArray.put(id)
    // The new SupervisorJob keeps a failed request from cancelling the caller's scope; await still
    // rethrows the failure here.
    vm.getMessage().value = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        deleteRecordPost("app/v3/fatedel", null, DeleteRecordConfigure(Ref.ObjectRef<JSONArray>().also { it.element = jsonArray }))
    }).await()
}
