package cn.bmob.paipan

import c.g90
import c.he

class SaveTeacherParams(private val vm: VM) : Function1<he, Unit> {
    override fun invoke(request: he) {
        // The VM field is read on each invoke, so later changes to it are sent.
        request.i0(g90().D(vm.duanShiTeacherRequest))
    }
}
