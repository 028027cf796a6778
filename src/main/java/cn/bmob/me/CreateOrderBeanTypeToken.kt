/*
 * Captures CreateOrderBean as a runtime generic type for response conversion.
 */
package cn.bmob.me

import com.drake.net.reflect.TypeToken
import cn.bmob.me.data.CreateOrderBean

class CreateOrderBeanTypeToken: TypeToken<CreateOrderBean>()
