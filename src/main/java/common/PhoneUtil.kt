/*
 * Delegates to utilcode's RegexUtils, so every form shares one rule.
 */
package common

import com.blankj.utilcode.util.RegexUtils

/** Phone-number check of the login forms: 11 digits starting with 1. */
object PhoneUtil {
    fun isMobile(phone: CharSequence?): Boolean = RegexUtils.isMobileSimple(phone)
}
