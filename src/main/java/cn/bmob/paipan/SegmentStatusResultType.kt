package cn.bmob.paipan

import c.j22

/**
 * Carries Boolean as its type argument, where the save result types carry String.
 */
class SegmentStatusResultType : j22<Boolean>()
