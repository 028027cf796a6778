/*
 * Captures ArrayList<Area> as a reflectable Type, which areaPost uses for conversion.
 */
package cn.bmob.dangan

import com.drake.net.reflect.TypeToken

import me.comment.base.data.Area

class AreaTypeToken : TypeToken<ArrayList<Area>>() {

}
