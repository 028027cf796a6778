/*
 * Copies dateTime, sex and areaId from the bundle into the request's JSON body; getString gives
 * null for any absent key.
 */
package cn.bmob.paipan

import android.os.Bundle

import com.drake.net.request.BodyRequest

/**
 *  合盘个人post参数
 */
internal class HePanOneParams(private val bundle: Bundle) {
    fun postParams(post: BodyRequest) {
        val mParams = arrayOf(
            "dateTime" to bundle.getString("dateTime"), "sex" to bundle.getString("sex"),
            "areaId" to bundle.getString("areaId"),
        )
        post.json(*mParams)
    }
}
