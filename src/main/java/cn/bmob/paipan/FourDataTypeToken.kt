/*
 * Captures the FourData type so response converters can read it at runtime.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

import cn.bmob.paipan.data.FourData

class FourDataTypeToken : TypeToken<FourData>()
