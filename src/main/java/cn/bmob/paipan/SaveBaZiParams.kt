/*
 * Fills a request with a five-field JSON body read from a Bundle.
 */
package cn.bmob.paipan

import android.os.Bundle
import com.drake.net.request.BodyRequest

class SaveBaZiParams(private val bundle: Bundle): (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.putSaveBaZiParams(bundle)
    }
}

/**
 * The bundle must be non-null, and an absent key gives a null value.
 */
fun BodyRequest.putSaveBaZiParams(bundle: Bundle) {
    json(
        "dateTime" to bundle.getString("dateTime"),
        "type" to bundle.getString("type"),
        "areaId" to bundle.getString("areaId"),
        "sex" to bundle.getString("sex"),
        "name" to bundle.getString("name"),
    )
}
