package cn.bmob.paipan

import c.j22

import cn.bmob.paipan.data.ShenShaBean

/**
 * A subclass keeps ShenShaBean in the generic superclass, surviving erasure.
 */
internal class GodEvilShenShaTypeToken: j22<ShenShaBean>() {}
