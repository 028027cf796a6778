package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

/**
 * Its type is the String Type handed to the converter in saveDuanShiPost.
 */
class SaveDuanShiResultType : TypeToken<String>()
