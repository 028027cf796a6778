package cn.bmob.paipan

import c.j22
import me.comment.base.data.SunDataBean

/**
 * The subclass fixes SunDataBean as a type argument, so it stays readable at runtime despite
 * erasure.
 */
internal class SunDataTypeToken : j22<SunDataBean>()
