package cn.bmob.paipan

import c.he
import cn.bmob.paipan.VM

internal class RelationPostLambda(private val vm: VM): Function1<he, Unit> {
  override fun invoke(postRequest: he) {
    // With no bundle, all three values are null; a missing key gives null for that field alone.
    postRequest.m0(
      "dateTime" to vm.bundle?.getString("dateTime"),
      "sex" to vm.bundle?.getString("sex"),
      "areaId" to vm.bundle?.getString("areaId")
    )
  }
}
