package cn.bmob.paipan

import c.he

internal class SunDataPostLambda(
  private val dateTime: String,
  private val areaId: String
): Function1<he, Unit> {
  override fun invoke(postRequest: he) {
    // dateType is always the number 1; only dateTime and areaId come from the caller.
    postRequest.m0("dateTime" to dateTime, "areaId" to areaId, "dateType" to 1)
  }
}
