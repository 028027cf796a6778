package cn.bmob.me

import c.j22

/**
 * Subclass fixing the type argument as String; its a is read as the response Type.
 */
class ModifyUserInfoStringToken : j22<String>()
