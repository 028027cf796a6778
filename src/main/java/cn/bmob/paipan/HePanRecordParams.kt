/*
 * Has no state, so one object instance serves every caller, and postParams leaves the request
 * untouched.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest

/**
 *  合盘记录请求，不附加参数
 */
object HePanRecordParams {
    fun postParams(post: BodyRequest) {
    }
}
