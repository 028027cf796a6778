/*
 * Keeps PaiPanBean's type available at runtime for response converters.
 */
package cn.bmob.paipan

import com.drake.net.reflect.TypeToken
import cn.bmob.paipan.data.PaiPanBean

class PaiPanBeanType: TypeToken<PaiPanBean>()
