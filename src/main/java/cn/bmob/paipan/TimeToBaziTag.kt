package cn.bmob.paipan

import c.he
import c.u12

/**
 * Adds time unchanged as the "time" parameter. No format check happens here.
 */
class TimeToBaziTag(private val time: String) : (he) -> Unit {
    private fun addTimeParam(post: he) {
        post.m0(u12.a("time", time))
    }

    override fun invoke(post: he) {
        addTimeParam(post)
    }

}
