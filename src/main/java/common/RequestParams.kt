/*
 * Wraps the Net library request being built; interceptors write to it only through add.
 */
package common

import com.drake.net.request.BaseRequest

/** The values a RequestInterceptor adds; each goes out as an HTTP header. */
class RequestParams(private val request: BaseRequest) {
    /** A null value adds nothing. */
    fun add(key: String, value: String?) {
        if (value != null) request.setHeader(key, value)
    }
}
