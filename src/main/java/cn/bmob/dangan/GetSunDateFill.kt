/*
 * Fills a POST body as JSON with the given dateTime and areaId and a fixed dateType of 1.
 */
package cn.bmob.dangan

import com.drake.net.request.BodyRequest

class GetSunDateFill(private val dateTime: String,private val areaId: String): Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.json(
            "dateTime" to dateTime,
            "areaId" to areaId,
            "dateType" to 1
        )
    }

}
