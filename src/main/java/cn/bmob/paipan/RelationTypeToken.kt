package cn.bmob.paipan

import c.j22
import cn.bmob.paipan.data.RelationBean

/**
 * The subclass fixes RelationBean as a type argument, so it stays readable at runtime despite
 * erasure.
 */
internal class RelationTypeToken : j22<RelationBean>()
