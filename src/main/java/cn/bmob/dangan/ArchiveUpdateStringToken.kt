/*
 * Subclassing TypeToken keeps the String type argument available at runtime.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken

class ArchiveUpdateStringToken : TypeToken<String>()
