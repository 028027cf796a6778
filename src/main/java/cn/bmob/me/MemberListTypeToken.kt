/*
 * Preserves the MemberModel element type of ArrayList, which erasure would otherwise drop.
 */
package cn.bmob.me

import com.drake.net.reflect.TypeToken
import cn.bmob.me.data.MemberModel
import java.util.ArrayList

class MemberListTypeToken: TypeToken<ArrayList<MemberModel>>()
