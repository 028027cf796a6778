package cn.bmob.me

import c.j22
import cn.bmob.me.data.ContactBean

/**
 * The concrete subclass keeps ContactBean as type argument at runtime for conversion.
 */
class ContactBeanTypeToken: j22<ContactBean>()
