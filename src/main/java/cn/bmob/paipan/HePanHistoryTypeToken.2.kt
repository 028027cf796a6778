package cn.bmob.paipan

import c.j22
import cn.bmob.paipan.data.HePanHistoryBean

/**
 * The type argument is fixed in the superclass declaration, so it survives erasure.
 */
class HePanHistoryTypeToken : j22<ArrayList<HePanHistoryBean>>()
