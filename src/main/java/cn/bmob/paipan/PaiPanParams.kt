package cn.bmob.paipan

import android.os.Bundle
import c.he

class PaiPanParams(private val bundle: Bundle?): (he) -> Unit {

    override fun invoke(request: he) {
        request.putPaiPanParams(bundle)
    }
}

fun he.putPaiPanParams(bundle: Bundle?) {
    // A null bundle still sends all four keys, each with a null value. Missing entries also give
    // null.
    m0(
        "dateTime" to bundle?.getString("dateTime"),
        "areaId" to bundle?.getString("areaId"),
        "name" to bundle?.getString("name"),
        "sex" to bundle?.getString("sex"),
    )
}
