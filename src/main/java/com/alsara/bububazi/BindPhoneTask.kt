/*
 * Binds a phone to an existing login by posting the user, phone and code on an IO coroutine; any
 * LoginBean that comes back becomes the view model's login result.
 */
package com.alsara.bububazi

import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import me.comment.base.data.LoginBean
import me.comment.base.utils.saveUserLogin

suspend fun bindPhoneTask(
    scope: CoroutineScope,
    vm: VM,
    user: LoginBean,
    phone: String?,
    code: String?
) {
    val data: LoginBean? = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postBindPhone("app/user/login/phone/bind", BindPhoneParams(user, phone, code)::fillParams)
    }).await()
    if (data != null) {
        //绑定手机号成功
        vm.loginResult.value = data
        // Stores the new auth together with the phone passed in here, not one read from the
        // response.
        saveUserLogin(data.auth, phone)
    }
}
