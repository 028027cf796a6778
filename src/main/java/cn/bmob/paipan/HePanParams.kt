/*
 * Builds the JSON body for a two-person request: keys ending in 1 come from bundle, keys ending in
 * 2 from otherBundle, and id is sent as given, null included.
 */
package cn.bmob.paipan

import android.os.Bundle

import com.drake.net.request.BodyRequest

/**
 *  合盘post参数
 */
internal class HePanParams(private val bundle: Bundle,
                           private val otherBundle: Bundle,
                           private val id: Int?) {
    fun postParams(post: BodyRequest) {
        // getString returns null for a missing key, so that pair carries null.
        val mParams = arrayOf(
            "dateTime1" to bundle.getString("dateTime"), "sex1" to bundle.getString("sex"),
            "areaId1" to bundle.getString("areaId"),
            "name1" to bundle.getString("name"),
            "name2" to otherBundle.getString("name"),
            "dateTime2" to otherBundle.getString("dateTime"), "sex2" to otherBundle.getString("sex"),
            "areaId2" to otherBundle.getString("areaId"), "id" to id
        )
        post.json(*mParams)
    }
}
