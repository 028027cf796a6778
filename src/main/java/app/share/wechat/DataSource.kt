/*
 * Declares a source that may or may not have a Payload.
 */
package app.share.wechat

interface DataSource {

    fun getPayload(): Payload?
}
