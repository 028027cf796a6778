/*
 * Builds a request body of four JSON fields from a Bundle.
 */
package cn.bmob.paipan

import android.os.Bundle
import com.drake.net.request.BodyRequest

class PaiPanParams(private val bundle: Bundle?): (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.putPaiPanParams(bundle)
    }
}

/**
 * A null bundle gives null for all four fields, and a missing key gives null for its field.
 */
fun BodyRequest.putPaiPanParams(bundle: Bundle?) {
    json(
        "dateTime" to bundle?.getString("dateTime"),
        "areaId" to bundle?.getString("areaId"),
        "name" to bundle?.getString("name"),
        "sex" to bundle?.getString("sex"),
    )
}
