/*
 * Supplies String as a runtime Type, which hepanRecordDelPost reads.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken

class StringResultType: TypeToken<String>()
