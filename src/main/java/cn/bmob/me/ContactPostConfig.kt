package cn.bmob.me

import com.drake.net.request.BodyRequest

/**
 * Adds nothing to the request and holds no state, so one instance is shared.
 */
class ContactPostConfig: (BodyRequest) -> Unit {
    companion object {
        val instance = ContactPostConfig()
    }

    private fun BodyRequest.configure() {

    }

    override fun invoke(p1: BodyRequest) = p1.configure()

}
