package cn.bmob.paipan

import com.drake.net.reflect.TypeToken
import cn.bmob.paipan.data.HePanHistoryBean

/**
 * The type argument is fixed in the superclass declaration, so it survives erasure.
 */
class HePanHistoryTypeToken : TypeToken<ArrayList<HePanHistoryBean>>()
