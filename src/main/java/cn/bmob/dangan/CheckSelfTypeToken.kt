/*
 * Captures Boolean as a runtime Type, which checkSelfGet uses when converting responses.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken

class CheckSelfTypeToken : TypeToken<Boolean>() {

}
