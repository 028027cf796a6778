package cn.bmob.dangan

import c.j22

/**
 * Empty subclass keeps String in its generic superclass signature at runtime.
 */
class ArchiveAddStringToken : j22<String>()
