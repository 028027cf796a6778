/*
 * Keeps String available at runtime; postFeedback passes its type to the converter.
 */
package cn.bmob.me

import com.drake.net.reflect.TypeToken

class PostStringToken : TypeToken<String>()
