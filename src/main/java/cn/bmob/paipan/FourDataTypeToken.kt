package cn.bmob.paipan

import c.j22

import cn.bmob.paipan.data.FourData

/**
 * A named subclass keeps FourData as the generic argument, so it can be read at runtime.
 */
class FourDataTypeToken : j22<FourData>()
