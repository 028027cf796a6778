/*
 * Keeps List<NewHandBean> available at runtime so postGuides can convert responses into it.
 */
package cn.bmob.me

import cn.bmob.me.data.NewHandBean
import com.drake.net.reflect.TypeToken

class PostNewHandListToken : TypeToken<List<NewHandBean>>()
