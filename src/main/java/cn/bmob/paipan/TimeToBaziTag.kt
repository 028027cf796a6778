/*
 * A request block that adds the given time string as a "time" JSON body field.
 */
package cn.bmob.paipan

import com.drake.net.request.BodyRequest

class TimeToBaziTag(private val time: String) : (BodyRequest) -> Unit {
    private fun addTimeParam(post: BodyRequest) {
        post.json("time" to time)
    }

    override fun invoke(post: BodyRequest) {
        addTimeParam(post)
    }

}
