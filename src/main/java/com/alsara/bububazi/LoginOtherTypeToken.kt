package com.alsara.bububazi

import c.j22
import me.comment.base.data.LoginBean

/**
 * Has LoginBean as its type argument, like LoginTypeToken.
 */
class LoginOtherTypeToken : j22<LoginBean>() {
}
