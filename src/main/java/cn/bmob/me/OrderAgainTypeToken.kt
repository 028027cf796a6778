package cn.bmob.me

import c.j22
import cn.bmob.me.data.CreateOrderBean

/**
 * Same type argument as CreateOrderBeanTypeToken, since reorders return CreateOrderBean.
 */
class OrderAgainTypeToken: j22<CreateOrderBean>()
