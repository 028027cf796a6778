package cn.bmob.paipan

import c.j22

/**
 * Field a holds the String Type handed to the converter in saveTeacherPost.
 */
class SaveTeacherResultType : j22<String>()
