/*
 * Request-body lambda that posts the stored id as a one-field JSON object.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest

internal class DuanShiIdPostLambda(private val id: String): Function1<BodyRequest, Unit> {
  override fun invoke(postRequest: BodyRequest) {
    postRequest.json("id" to id)
  }
}
