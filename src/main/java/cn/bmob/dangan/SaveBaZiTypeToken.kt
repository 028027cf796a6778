package cn.bmob.dangan

import c.j22

/**
 * A named subclass fixes String as the generic argument, so it can be read at runtime.
 */
class SaveBaZiTypeToken: j22<String>()
