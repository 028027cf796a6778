/*
 * A request block that adds a String-keyed "un_login" tag to the OkHttp request.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest

object SelfInfoTag : (BodyRequest) -> Unit {
    private fun tagUnLogin(post: BodyRequest) {
        post.okHttpRequest.tag(String::class.java, "un_login")
    }

    override fun invoke(post: BodyRequest) {
        tagUnLogin(post)
    }

}
