package cn.bmob.dangan

import android.os.Bundle

import c.he

class SaveBaZiFill(private val bundle: Bundle) : Function1<he, Unit>{
    override fun invoke(request: he) {
        // A key missing from the bundle gives null, which is passed on as is.
        request.m0(
            "dateTime" to bundle.getString("dateTime"),
            "type" to bundle.getString("type"),
            "areaId" to bundle.getString("areaId"),
            "sex" to bundle.getString("sex"),
            "name" to bundle.getString("name")
        )
    }
}
