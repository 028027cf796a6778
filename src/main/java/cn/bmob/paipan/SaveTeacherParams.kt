/*
 * Request block that sets the body to the Gson JSON of the view model's duanShiTeacherRequest.
 */
package cn.bmob.paipan

import com.google.gson.Gson
import com.drake.net.request.BodyRequest

class SaveTeacherParams(private val vm: VM) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.json(Gson().toJson(vm.duanShiTeacherRequest))
    }
}
