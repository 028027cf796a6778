package com.alsara.bububazi

import com.drake.net.reflect.TypeToken
import me.comment.base.data.LoginBean

/**
 * Its type is passed to the converter in postKeyLogin.
 */
class KeyLoginTypeToken : TypeToken<LoginBean>() {
}
