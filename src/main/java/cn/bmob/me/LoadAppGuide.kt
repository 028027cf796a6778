/*
 * Fetches one page of app guides, ten items per page, through postGuides on an IO-dispatched async
 * job, then stores the list in the VM.
 */
package cn.bmob.me

import cn.bmob.me.data.NewHandBean
import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadAppGuide(vm: VM, page: Int) {
    // The new SupervisorJob detaches this job from the scope's own Job, but await still rethrows
    // its failure.
    val guides: List<NewHandBean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postGuides(url = "app/guide", body = null) {
            it.json("title" to "", "pageNumber" to page, "pageLength" to 10)
        }
    }).await()
    vm.guides.value = guides
}
