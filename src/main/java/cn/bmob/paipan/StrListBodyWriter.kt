/*
 * Makes the request body a JSON array of the given strings.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody

class StrListBodyWriter(private val strList: ArrayList<String>): (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.writeStrListBody(strList)
    }
}

fun BodyRequest.writeStrListBody(strList: ArrayList<String>) {
    // Replaces any earlier body; for example, the list a, b is sent as the text ["a","b"] with the
    // JSON media type.
    body = Gson().toJson(strList).toRequestBody(MediaConst.JSON)
}
