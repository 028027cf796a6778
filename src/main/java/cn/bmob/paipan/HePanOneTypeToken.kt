package cn.bmob.paipan

import c.j22

import cn.bmob.paipan.data.HePanOneBean

/**
 * Subclass so HePanOneBean survives erasure in the generic superclass signature.
 */
class HePanOneTypeToken: j22<HePanOneBean>() {}
