/*
 * A BodyRequest block that serializes an ArchiveAddRequest with a new Gson instance into a JSON
 * body, replacing any body set earlier.
 */
package cn.bmob.dangan

import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import cn.bmob.dangan.data.ArchiveAddRequest
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import okhttp3.RequestBody.Companion.toRequestBody

internal class ArchiveAddRequestBlock(private val request: ArchiveAddRequest) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        post.body = Gson().toJson(request).toRequestBody(MediaConst.JSON)
    }
}
