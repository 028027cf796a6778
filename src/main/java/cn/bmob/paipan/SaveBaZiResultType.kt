package cn.bmob.paipan

import c.j22

/**
 * Same superclass type as StringResultType, with String kept past erasure.
 */
class SaveBaZiResultType: j22<String>()
