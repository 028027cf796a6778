package cn.bmob.paipan

import android.os.Bundle
import c.he

class SaveBaZiParams(private val bundle: Bundle): (he) -> Unit {

    override fun invoke(request: he) {
        request.putSaveBaZiParams(bundle)
    }
}

fun he.putSaveBaZiParams(bundle: Bundle) {
    // The bundle must be non-null. Any key it lacks is sent with a null value.
    m0(
        "dateTime" to bundle.getString("dateTime"),
        "type" to bundle.getString("type"),
        "areaId" to bundle.getString("areaId"),
        "sex" to bundle.getString("sex"),
        "name" to bundle.getString("name"),
    )
}
