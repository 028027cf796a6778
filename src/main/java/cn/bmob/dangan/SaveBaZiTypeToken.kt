/*
 * Subclassing TypeToken captures String as a Type for the converter.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken

class SaveBaZiTypeToken: TypeToken<String>()
