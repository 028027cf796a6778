/*
 * When the timer runs it, this task builds the "/dashi/DaShiMainActivity" route with the user's
 * userId as the "userId" extra and navigates there through ARouter.
 */
package cn.bmob.lunpan.ui

import com.alibaba.android.arouter.launcher.ARouter
import io.rong.imlib.model.UserInfo
import java.util.TimerTask

/** A single tap on a master's avatar (no second tap within the wait): opens the master's page. */
class MasterTimerTask(private val userInfo: UserInfo) : TimerTask() {
    override fun run() {
        ARouter.getInstance().build("/dashi/DaShiMainActivity").withString("userId", userInfo.userId).navigation()
    }
}
