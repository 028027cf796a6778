package cn.bmob.paipan

import c.j22

import me.comment.base.data.SelfInfoBean

/**
 * A named subclass keeps SelfInfoBean as the generic argument, so it can be read at runtime.
 */
class SelfInfoTypeToken : j22<SelfInfoBean>()
