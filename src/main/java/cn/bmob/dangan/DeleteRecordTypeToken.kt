/*
 * Captures String as a runtime Type for response conversion.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken

class DeleteRecordTypeToken : TypeToken<String>() {

}
