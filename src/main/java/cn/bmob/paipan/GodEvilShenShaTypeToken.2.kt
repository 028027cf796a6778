package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

import cn.bmob.paipan.data.ShenShaBean

/**
 * A subclass keeps ShenShaBean in the generic superclass, surviving erasure.
 */
internal class GodEvilShenShaTypeToken: TypeToken<ShenShaBean>() {}
