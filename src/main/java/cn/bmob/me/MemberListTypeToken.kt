package cn.bmob.me

import c.j22
import cn.bmob.me.data.MemberModel
import java.util.ArrayList

/**
 * Keeps the full ArrayList<MemberModel> type, element type included, past erasure.
 */
class MemberListTypeToken: j22<ArrayList<MemberModel>>()
