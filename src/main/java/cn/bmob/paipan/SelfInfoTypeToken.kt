/*
 * Captures the SelfInfoBean type so that converters can read it at runtime.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

import me.comment.base.data.SelfInfoBean

class SelfInfoTypeToken : TypeToken<SelfInfoBean>()
