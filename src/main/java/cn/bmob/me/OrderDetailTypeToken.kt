package cn.bmob.me

import c.j22
import cn.bmob.me.data.OrderDetailBean

/**
 * Subclass fixing the type argument as OrderDetailBean for reading the response Type.
 */
class OrderDetailTypeToken : j22<OrderDetailBean>()
