/*
 * Type token that gives converters the ShenShaBean type to decode into.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken
import cn.bmob.paipan.data.ShenShaBean

internal class GodEvilShenShaTypeToken : TypeToken<ShenShaBean>()
