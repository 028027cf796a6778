package cn.bmob.paipan

import android.os.Bundle

import c.he

/**
 *  合盘个人post参数
 */
internal class HePanOneParams(private val bundle: Bundle) {
    fun postParams(post: he) {
        // A key missing from bundle gives a null value in its pair.
        val mParams = arrayOf(
            "dateTime" to bundle.getString("dateTime"), "sex" to bundle.getString("sex"),
            "areaId" to bundle.getString("areaId"),
        )
        post.m0(*mParams)
    }
}
