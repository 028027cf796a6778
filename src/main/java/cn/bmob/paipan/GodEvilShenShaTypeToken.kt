package cn.bmob.paipan

import c.j22
import cn.bmob.paipan.data.ShenShaBean

/**
 * The type argument is ShenShaBean, not GodEvilBean, and it stays readable at runtime.
 */
internal class GodEvilShenShaTypeToken : j22<ShenShaBean>()
