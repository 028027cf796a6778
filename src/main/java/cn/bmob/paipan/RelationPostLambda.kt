/*
 * Builds a JSON body from the VM bundle's dateTime, sex and areaId; a null bundle makes all three
 * values null.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest
import cn.bmob.paipan.VM

internal class RelationPostLambda(private val vm: VM): Function1<BodyRequest, Unit> {
  override fun invoke(postRequest: BodyRequest) {
    postRequest.json(
      "dateTime" to vm.bundle?.getString("dateTime"),
      "sex" to vm.bundle?.getString("sex"),
      "areaId" to vm.bundle?.getString("areaId")
    )
  }
}
