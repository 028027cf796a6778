/*
 * Keeps the type NO available at runtime as a TypeToken.
 */
package cn.bmob.me

import com.drake.net.reflect.TypeToken
import com.zy.datanet.datas.NO

class PostNoToken : TypeToken<NO>()
