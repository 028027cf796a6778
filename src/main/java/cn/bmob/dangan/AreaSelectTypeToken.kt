package cn.bmob.dangan

import c.j22

import me.comment.base.data.Area

/**
 * ArrayList<Area> stays in the generic superclass, so it survives erasure at runtime.
 */
class AreaSelectTypeToken : j22<ArrayList<Area>>() {

}
