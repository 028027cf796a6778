/*
 * Captures SunDataBean as a Type through a TypeToken subclass, for sunDataPost.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken

import me.comment.base.data.SunDataBean

class SunDataTypeToken: TypeToken<SunDataBean>()
