package cn.bmob.dangan

import c.j22

import me.comment.base.data.SunDataBean

/**
 * A named subclass fixes SunDataBean as the generic argument, so the type survives erasure.
 */
class SunDataTypeToken: j22<SunDataBean>()
