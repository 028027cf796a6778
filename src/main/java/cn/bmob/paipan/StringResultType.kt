package cn.bmob.paipan

import c.j22

/**
 * Declaring String in the superclass keeps the type argument readable at runtime.
 */
class StringResultType: j22<String>()
