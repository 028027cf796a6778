/*
 * Request-body lambda sending JSON with a fixed type of GODDEVIL and the bean's godEvil code.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest
import cn.bmob.paipan.data.GodEvilBean

internal class GodEvilPostLambda(private val bean: GodEvilBean): Function1<BodyRequest, Unit> {
  override fun invoke(postRequest: BodyRequest) {
    postRequest.json("type" to "GODDEVIL", "code" to bean.godEvil)
  }
}
