package com.alsara.bububazi

import c.j22
import me.comment.base.data.LoginBean

/**
 * Its a field is passed to the converter in postLogin.
 */
class LoginTypeToken : j22<LoginBean>() {
}
