/*
 * Prepares a list request: it tags the OkHttp request with a String value and sends name, type and
 * the paging values as JSON.
 */
package cn.bmob.dangan

import com.drake.net.request.BodyRequest
import kotlin.jvm.functions.Function1

internal class ArchiveListRequestBlock(
    private val name: String,
    private val type: String,
    private val pageNumber: Int?,
    private val pageLength: Int?
) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        // The tag is keyed by String::class.java, so a later String tag on the same request
        // replaces this one.
        post.okHttpRequest.tag(String::class.java, "un_login")
        // Null pageNumber and pageLength are handed to json as null, not omitted.
        post.json(
            "name" to name,
            "type" to type,
            "pageNumber" to pageNumber,
            "pageLength" to pageLength
        )
    }
}
