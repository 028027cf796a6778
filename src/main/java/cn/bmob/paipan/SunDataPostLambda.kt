/*
 * Request-body lambda sending dateTime and areaId as JSON, with dateType always fixed at 1.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest

internal class SunDataPostLambda(
  private val dateTime: String,
  private val areaId: String
): Function1<BodyRequest, Unit> {
  override fun invoke(postRequest: BodyRequest) {
    postRequest.json("dateTime" to dateTime, "areaId" to areaId, "dateType" to 1)
  }
}
