package cn.bmob.paipan

import c.he
import cn.bmob.paipan.data.GodEvilBean

internal class GodEvilPostLambda(private val bean: GodEvilBean): Function1<he, Unit> {
  override fun invoke(postRequest: he) {
    // type is always "GODDEVIL"; only code varies, taken from bean.godEvil.
    postRequest.m0("type" to "GODDEVIL", "code" to bean.godEvil)
  }
}
