/*
 * Request option that sets the body to the JSON array held in the shared reference, reading it
 * only when invoked.
 */
package cn.bmob.dangan

import com.drake.net.request.BodyRequest

import kotlin.jvm.internal.Ref

import org.json.JSONArray

internal class DeleteRecordConfigure(ids: Ref.ObjectRef<JSONArray>) : (BodyRequest) -> Unit {
    private val ids = ids
    override fun invoke(request: BodyRequest) {
        request.json(ids.element)
    }
}
