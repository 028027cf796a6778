package cn.bmob.dangan

import c.he

import kotlin.jvm.internal.Ref

import org.json.JSONArray

internal class DeleteRecordConfigure(ids: Ref.ObjectRef<JSONArray>) : (he) -> Unit {
    private val ids = ids
    override fun invoke(request: he) {
        // This reads the shared ref when invoked, so any reassignment made before then is used.
        request.k0(ids.a)
    }
}
