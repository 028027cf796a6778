package cn.bmob.paipan

import c.he

/**
 * Request block that only tags the request with "un_login" under the String key.
 */
object SelfInfoTag : (he) -> Unit {
    private fun tagUnLogin(post: he) {
        post.j().tag(String::class.java, "un_login")
    }

    override fun invoke(post: he) {
        tagUnLogin(post)
    }

}
