/*
 * A UrlRequest block whose invoke leaves the request unchanged.
 */
package cn.bmob.dangan

import com.drake.net.request.UrlRequest
import kotlin.jvm.functions.Function1

internal object ArchiveRelationshipBlock : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
    }
}
