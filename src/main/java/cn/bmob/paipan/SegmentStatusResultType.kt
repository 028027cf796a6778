/*
 * Captures Boolean as a reflected Type through a TypeToken subclass.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

class SegmentStatusResultType : TypeToken<Boolean>()
