/*
 * Keeps VersionBean available at runtime; postVersion passes its type to the converter.
 */
package cn.bmob.me

import com.drake.net.reflect.TypeToken
import me.comment.base.data.VersionBean

class PostVersionToken : TypeToken<VersionBean>()
