package cn.bmob.me

import c.j22
import cn.bmob.me.data.CreateOrderBean

/**
 * The concrete subclass keeps CreateOrderBean visible as type argument at runtime.
 */
class CreateOrderBeanTypeToken: j22<CreateOrderBean>()
