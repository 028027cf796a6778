package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

/**
 * Supplies the String Type that saveTeacherPost passes to its response converter.
 */
class SaveTeacherResultType : TypeToken<String>()
