/*
 * Subclass that captures ArrayList<Area> as a runtime Type for response conversion.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken

import me.comment.base.data.Area

class AreaSelectTypeToken : TypeToken<ArrayList<Area>>() {

}
