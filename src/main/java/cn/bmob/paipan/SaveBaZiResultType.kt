/*
 * Captures String as a runtime Type for converters reading responses.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

class SaveBaZiResultType: TypeToken<String>()
