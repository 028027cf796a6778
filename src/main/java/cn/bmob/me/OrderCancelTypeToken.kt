package cn.bmob.me

import com.drake.net.reflect.TypeToken
import cn.bmob.me.data.CreateOrderBean

/**
 * Subclass fixing the type argument as CreateOrderBean; its type gives the response Type.
 */
class OrderCancelTypeToken : TypeToken<CreateOrderBean>()
