/*
 * A singleton request configurator whose configure body is empty, so invoking it leaves the
 * BodyRequest unchanged.
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest

class ContactPostConfig: (BodyRequest) -> Unit {
    companion object {
        val instance = ContactPostConfig()
    }

    private fun BodyRequest.configure() {

    }

    override fun invoke(request: BodyRequest) = request.configure()

}
