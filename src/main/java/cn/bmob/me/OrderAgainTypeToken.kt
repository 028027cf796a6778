/*
 * Resolves to CreateOrderBean, the same type that CreateOrderBeanTypeToken resolves to.
 */
package cn.bmob.me

import com.drake.net.reflect.TypeToken
import cn.bmob.me.data.CreateOrderBean

class OrderAgainTypeToken: TypeToken<CreateOrderBean>()
