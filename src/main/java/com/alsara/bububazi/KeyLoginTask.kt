/*
 * Logs in with a key and login type by running the request on an IO coroutine, then publishes a
 * non-null LoginBean to the view model.
 */
package com.alsara.bububazi

import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import me.comment.base.data.LoginBean
import me.comment.base.utils.saveUserLogin

suspend fun keyLoginTask(scope: CoroutineScope, vm: VM, loginType: String?, key: String?) {
    val body: LoginBean? = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postKeyLogin("app/user/login/key/login", KeyLoginParams(loginType, key)::fillParams)
    }).await()

    when(body){
        null -> {}
        else -> {
            vm.loginResult.value = body!!
            // The saved phone comes from the view model, not from the response.
            saveUserLogin(body.auth, vm.phone.get())
        }
    }

}
