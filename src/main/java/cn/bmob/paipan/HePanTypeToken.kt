package cn.bmob.paipan

import c.j22

import cn.bmob.paipan.data.HePanBean

/**
 * Concrete subclass so HePanBean stays in the generic superclass after erasure.
 */
class HePanTypeToken: j22<HePanBean>() {}
