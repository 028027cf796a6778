/*
 * Sends the user-info update as a POST on the IO dispatcher and suspends until it finishes, then
 * shows a success toast.
 */
package cn.bmob.me

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.modifyUserInfoCoroutine(
    type: Int,
    ref: Ref.ObjectRef<String?>,
    value: String
) {
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            modifyUserInfoPostRequest("app/user/updateinfo", null, ModifyUserInfoParams(type, ref, value))
        }
    ).await()
    // Runs only if await returns normally, because a failure from the request is thrown out of
    // await first.
    ToastUtils.showShort("修改成功")
}
