/*
 * Request block, usable wherever a (BodyRequest)->Unit is expected, that writes the JSON fields
 * type and one field named by the shared holder; for example, key "nick" with value "Tom" adds
 * nick=Tom.
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Ref

internal class ModifyUserInfoParams(private val type: Int, private val key: Ref.ObjectRef<String?>, private val value: String):(BodyRequest)->Unit {
    fun addUserInfoParams(request: BodyRequest) {
        // A null key.element becomes the literal key "null". It is read on every invoke.
        request.json("type" to type, key.element.toString() to value)
    }

    override fun invoke(request: BodyRequest) {
        addUserInfoParams(request)
    }
}
