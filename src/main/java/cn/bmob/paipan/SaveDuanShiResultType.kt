package cn.bmob.paipan

import c.j22

/**
 * Field a holds the String Type handed to the converter in saveDuanShiPost.
 */
class SaveDuanShiResultType : j22<String>()
