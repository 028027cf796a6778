package cn.bmob.me

import c.he
import kotlin.jvm.internal.Ref

internal class ModifyUserInfoLambda(private val type: Int, private val key: Ref.ObjectRef<String?>, private val value: String):(he)->Unit {
    fun addUserInfoParams(p: he) {
        // A null key.element becomes the literal key "null". It is read on every invoke.
        p.m0("type" to type, key.element.toString() to value)
    }

    override fun invoke(p1: he) {
        addUserInfoParams(p1)
    }
}
