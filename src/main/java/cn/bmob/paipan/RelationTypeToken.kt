/*
 * Captures the RelationBean type so the converter knows what to build.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken
import cn.bmob.paipan.data.RelationBean

internal class RelationTypeToken : TypeToken<RelationBean>()
