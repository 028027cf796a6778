/*
 * Subclassing TypeToken captures ContactBean, so its type survives erasure at runtime.
 */
package cn.bmob.me

import com.drake.net.reflect.TypeToken
import cn.bmob.me.data.ContactBean

class ContactBeanTypeToken: TypeToken<ContactBean>()
