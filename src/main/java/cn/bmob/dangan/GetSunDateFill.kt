package cn.bmob.dangan

import c.he

/**
 * Sets the request fields, with dateType always 1.
 */
class GetSunDateFill(private val dateTime: String,private val areaId: String): Function1<he, Unit> {
    override fun invoke(request: he) {
        request.m0(
            "dateTime" to dateTime,
            "areaId" to areaId,
            "dateType" to 1
        )
    }

}
