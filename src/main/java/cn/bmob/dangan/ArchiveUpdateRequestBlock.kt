package cn.bmob.dangan

import c.he
import c.js0
import cn.bmob.dangan.data.ArchiveAddRequest
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Takes ArchiveAddRequest too, so the update body is built exactly like the add body.
 */
internal class ArchiveUpdateRequestBlock(private val request: ArchiveAddRequest) : Function1<he, Unit> {
    override fun invoke(post: he) {
        post.w0(Gson().toJson(request).toRequestBody(js0.a.f()))
    }
}
