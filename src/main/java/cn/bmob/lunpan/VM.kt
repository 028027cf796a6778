/*
 * Holds a room list and the user's own info as LiveData, each filled by a POST in a
 * lifecycle-bound network scope, and builds a chart bean from a birth time and sex. The two loads
 * run independently.
 */
package cn.bmob.lunpan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import cn.bmob.lunpan.data.LunPanRoom
import com.drake.net.Post
import com.nlf.calendar.Solar
import me.comment.base.data.LunPanBean
import me.comment.base.data.SelfInfoBean
import me.libbase.base.BaseViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class VM : BaseViewModel() {
    val roomList = MutableLiveData<List<LunPanRoom>>()
    val selfInfo = MutableLiveData<SelfInfoBean?>()

    /** One page (from 1) of the chat rooms into [roomList]. */
    fun loadRooms(page: Int) {
        scopeNetLife {
            roomList.value = Post<List<LunPanRoom>>("app/lunpan/room/list") { param("page", page) }.await()
        }
    }

    fun loadSelfInfo() {
        scopeNetLife {
            selfInfo.value = Post<SelfInfoBean?>("app/user/selfinfo").await()
        }
    }

    /** The room's chart from its birth time ("yyyy-MM-dd HH:mm:ss") and sex: pillars and ten big lucks. */
    fun chartOf(name: String?, sex: String?, dateTime: String): LunPanBean {
        val time = LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The seconds parsed from the string are replaced by 0; a string not in the pattern
        // throws.
        val bazi = Solar.fromYmdHms(time.year, time.monthValue, time.dayOfMonth, time.hour, time.minute, 0).lunar.eightChar
        // Sex "女" passes 0; anything else, null included, passes 1. Of the 11 big-luck entries the
        // first is dropped, leaving ten.
        val lucks = bazi.getYun(if (sex == "女") 0 else 1).getDaYun(11).drop(1).map { LunPanBean.Luck(it.ganZhi, it.startYear, it.startAge) }
        return LunPanBean(name, sex, dateTime, listOf(bazi.year, bazi.month, bazi.day, bazi.time).joinToString(" "), lucks)
    }
}
