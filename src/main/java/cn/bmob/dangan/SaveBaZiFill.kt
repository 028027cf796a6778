/*
 * Copies five string entries from a Bundle into a JSON request body under the same keys; a missing
 * key gives null from getString.
 */
package cn.bmob.dangan

import android.os.Bundle

import com.drake.net.request.BodyRequest

class SaveBaZiFill(private val bundle: Bundle) : Function1<BodyRequest, Unit>{
    override fun invoke(request: BodyRequest) {
        request.json(
            "dateTime" to bundle.getString("dateTime"),
            "type" to bundle.getString("type"),
            "areaId" to bundle.getString("areaId"),
            "sex" to bundle.getString("sex"),
            "name" to bundle.getString("name")
        )
    }
}
