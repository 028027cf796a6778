/*
 * Captures LoginBean as a reflective type for the network converter.
 */
package com.alsara.bububazi

import com.drake.net.reflect.TypeToken
import me.comment.base.data.LoginBean

class LoginOtherTypeToken : TypeToken<LoginBean>() {
}
