/*
 * An implementation calls add on the given RequestParams once for each value that every outgoing
 * request should carry.
 */
package common

/** Adds values to every request (see addHeaderInterceptor). */
interface RequestInterceptor {
    fun interceptRequest(request: RequestParams)
}
