/*
 * Captures OrderDetailBean as a reflect Type for converting order-detail responses.
 */
package cn.bmob.me

import com.drake.net.reflect.TypeToken
import cn.bmob.me.data.OrderDetailBean

class OrderDetailTypeToken : TypeToken<OrderDetailBean>()
