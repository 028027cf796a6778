package cn.bmob.paipan

import c.j22
import cn.bmob.paipan.data.FateRecordsBean

/**
 * The subclass fixes FateRecordsBean as a type argument, so it stays readable at runtime despite
 * erasure.
 */
internal class FateRecordsTypeToken : j22<FateRecordsBean>()
