package cn.bmob.me

import c.j22
import cn.bmob.me.data.CreateOrderBean

/**
 * Subclass fixing the type argument as CreateOrderBean; its a gives the response Type.
 */
class OrderCancelTypeToken : j22<CreateOrderBean>()
