package cn.bmob.dangan

import c.j22

import me.comment.base.data.Area

/**
 * This concrete subclass keeps ArrayList<Area> in its generic superclass, where type erasure
 * cannot remove it.
 */
class AreaTypeToken : j22<ArrayList<Area>>() {

}
