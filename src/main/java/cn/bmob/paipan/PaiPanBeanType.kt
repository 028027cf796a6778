package cn.bmob.paipan

import c.j22
import cn.bmob.paipan.data.PaiPanBean

/**
 * The type argument is fixed in the superclass declaration, so it survives erasure.
 */
class PaiPanBeanType: j22<PaiPanBean>()
