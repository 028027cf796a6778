package cn.bmob.me

import c.he

/**
 * Adds nothing to the request and holds no state, so one instance is shared.
 */
class ContactPostConfig: (he) -> Unit {
    companion object {
        val instance = ContactPostConfig()
    }

    private fun he.configure() {

    }

    override fun invoke(p1: he) = p1.configure()

}
