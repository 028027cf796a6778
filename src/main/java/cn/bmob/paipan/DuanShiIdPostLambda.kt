package cn.bmob.paipan

import c.he

/**
 * Passes the id from the constructor under the key "id"; an empty id is passed unchanged.
 */
internal class DuanShiIdPostLambda(private val id: String): Function1<he, Unit> {
  override fun invoke(postRequest: he) {
    postRequest.m0("id" to id)
  }
}
