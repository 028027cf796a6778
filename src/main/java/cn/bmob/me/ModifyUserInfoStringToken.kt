package cn.bmob.me

import com.drake.net.reflect.TypeToken

/**
 * Subclass fixing the type argument as String; its type is read as the response Type.
 */
class ModifyUserInfoStringToken : TypeToken<String>()
