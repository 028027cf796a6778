package cn.bmob.dangan

import c.he
import kotlin.jvm.functions.Function1

internal class ArchiveListRequestBlock(
    private val name: String,
    private val type: String,
    private val pageNumber: Int?,
    private val pageLength: Int?
) : Function1<he, Unit> {
    override fun invoke(post: he) {
        post.j().tag(String::class.java, "un_login")
        // Null pageNumber and pageLength are handed to m0 as null, not omitted.
        post.m0(
            "name" to name,
            "type" to type,
            "pageNumber" to pageNumber,
            "pageLength" to pageLength
        )
    }
}
