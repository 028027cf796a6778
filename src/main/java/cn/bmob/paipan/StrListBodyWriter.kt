package cn.bmob.paipan

import c.he
import c.js0
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody

class StrListBodyWriter(private val strList: ArrayList<String>): (he) -> Unit {

    override fun invoke(request: he) {
        request.writeStrListBody(strList)
    }
}

fun he.writeStrListBody(strList: ArrayList<String>) {
    // Sent as a JSON array, e.g. ["a","b"]. An empty list still sends [].
    w0(Gson().toJson(strList).toRequestBody(js0.a.f()))
}
