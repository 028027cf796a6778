/*
 * Captures the SunDataBean type so the converter can decode responses into it.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken
import me.comment.base.data.SunDataBean

internal class SunDataTypeToken : TypeToken<SunDataBean>()
