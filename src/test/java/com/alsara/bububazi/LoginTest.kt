/*
 * Runs sign-in and the account screens end to end against an ApiServer that the companion object
 * starts on a free port before any test, publishing its URL through the api.base property. Server
 * replies arrive on other threads in real time, so waitFor polls a condition while draining the
 * main looper. smsLogin and wechatReply are the shared steps: one produces a signed-in session,
 * the other a successful WeChat auth reply. The session token sits in UserSession and in KvStore
 * under "token", which one test removes directly to sign out locally. The server keeps state
 * across the whole class, so each test signs in with its own phone number.
 */
package com.alsara.bububazi

import android.os.Looper
import testing.toast
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import apistub.ApiServer
import cn.bmob.me.ui.SettingActivity
import cn.bmob.me.ui.SettingPersonActivity
import com.alsara.bububazi.ui.BindPhoneActivity
import com.alsara.bububazi.ui.LoginActivity
import com.alsara.bububazi.ui.MainActivity
import com.alsara.bububazi.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import common.KvStore
import common.UserSession
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Sign-in and the account screens, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Activities started outside a test-built activity, such as from WXEntryActivity, are read
     * from the application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()


    /**
     * Up to 2000 rounds of a 10 ms sleep plus a looper drain, about 20 s of wall time. It returns
     * as soon as done() holds; otherwise it fails naming the wait and the last toast, so a server
     * error message shows up in the failure.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2000) {
            if (done()) return
            // The sleep gives network threads real time to answer; idle() then runs the callbacks
            // they posted.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("timed out waiting for $what (last toast: ${toast()})")
    }

    /**
     * Passes WXEntryActivity.onResp a successful SendAuth.Resp with the given code and state, then
     * waits for that activity to finish itself. The tests use state "wx_cc" to sign in and "wx_bd"
     * to bind WeChat to an account that is already signed in.
     */
    private fun wechatReply(code: String, state: String): WXEntryActivity {
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        wx.onResp(SendAuth.Resp().apply { this.code = code; this.state = state; errCode = 0 })
        waitFor("the WeChat reply") { wx.isFinishing }
        return wx
    }

    /**
     * A complete SMS sign-in: request a code, read it back from the server, type it, tick the
     * agreement, press login, and wait for LoginActivity to finish.
     */
    private fun smsLogin(phone: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.mDBing) {
            phoneEdit.setText(phone)
            getCode.performClick()
            // smsCode stays null until the server has received the code request for that phone.
            waitFor("the SMS code") { server.smsCode(phone) != null }
            codeEdit.setText(server.smsCode(phone))
            agreeCheck.isChecked = true
            loginButton.performClick()
        }
        waitFor("the login") { login.isFinishing }
        return login
    }

    @Test
    fun loginChecksRefuseIncompleteInput() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.mDBing) {
            loginButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("请阅读用户协议和隐私政策", toast())
            // performClick toggles the box, so the unticked agreement becomes ticked.
            agreeCheck.performClick()
            phoneEdit.setText("1380013800")
            codeEdit.setText("123456")
            loginButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("电话号码错误", toast())
            phoneEdit.setText("13800138000")
            codeEdit.setText("12345")
            loginButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("验证码错误", toast())
        }
        assertFalse(login.isFinishing)
        assertNull(UserSession.getToken())
    }

    @Test
    fun smsLoginSavesTheTokenThatLaterRequestsCarry() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.mDBing) {
            phoneEdit.setText("13800138000")
            getCode.performClick()
            // Waits until the code is sent and the button is disabled, meaning the resend
            // countdown is running.
            waitFor("the SMS code") { server.smsCode("13800138000") != null && !getCode.isEnabled }
            // Advancing Robolectric time by 61 s runs the countdown to its end, after which the
            // button must be enabled again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            assertTrue(getCode.isEnabled)
            codeEdit.setText(server.smsCode("13800138000"))
            agreeCheck.isChecked = true
            loginButton.performClick()
        }
        waitFor("the login") { login.isFinishing }
        assertEquals("登录成功", toast())
        assertNotNull(UserSession.getToken())
        // Seeing the phone on the profile screen shows that the saved token goes with later
        // requests.
        val person = Robolectric.buildActivity(SettingPersonActivity::class.java).setup().get()
        waitFor("the profile") { person.mDBing.phoneText.text.isNotEmpty() }
    }

    @Test
    fun oneKeyLoginIsUnavailable() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDBing.agreeCheck.isChecked = true
        // With the agreement ticked, one-key login must neither close the screen nor save a token.
        login.mDBing.tvOneKeyLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(login.isFinishing)
        assertNull(UserSession.getToken())
    }

    @Test
    fun weChatUserBindsAPhoneThenSignsInDirectly() {
        wechatReply("wx-1", "wx_cc")
        // The first WeChat sign-in with code "wx-1" has no phone bound yet, so the app starts
        // BindPhoneActivity. Its started intent is reused below so the screen gets the same
        // extras.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, next.component!!.className)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, next).setup().get()
        with(bind.mDBing) {
            phoneEdit.setText("13900000001")
            mineTvCode.performClick()
            waitFor("the SMS code") { server.smsCode("13900000001") != null }
            codeEdit.setText(server.smsCode("13900000001"))
            mineBtnPhone.performClick()
        }
        waitFor("the binding") { bind.isFinishing }
        // A finished binding starts MainActivity and saves a token.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNotNull(UserSession.getToken())

        // Removing only the local token signs out on this device, while the server still has wx-1
        // bound, so the second reply signs in at once with a success toast.
        KvStore.mmkv().remove("token")
        wechatReply("wx-1", "wx_cc")
        assertEquals("登录成功", toast())
        assertNotNull(UserSession.getToken())
    }

    @Test
    fun changePhoneShowsTheNewNumber() {
        smsLogin("13900000002")
        // Opened without extras while signed in, the bind screen acts as the change-number screen,
        // as its title shows.
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        assertEquals("修改手机号码", bind.mDBing.titleText.text.toString())
        with(bind.mDBing) {
            phoneEdit.setText("13900000003")
            mineTvCode.performClick()
            waitFor("the SMS code") { server.smsCode("13900000003") != null }
            codeEdit.setText(server.smsCode("13900000003"))
            mineBtnPhone.performClick()
        }
        waitFor("the change") { bind.isFinishing }
        val person = Robolectric.buildActivity(SettingPersonActivity::class.java).setup().get()
        // Only the last digits are matched, so how the rest of the number is shown does not affect
        // the check.
        waitFor("the new number") { person.mDBing.phoneText.text.contains("0003") }
    }

    @Test
    fun profileEditsWeChatBindingAndCancellingTheAccount() {
        smsLogin("13900000004")
        // The controller is kept so the screen can be paused and resumed later.
        val screen = Robolectric.buildActivity(SettingPersonActivity::class.java).setup()
        val person = screen.get()
        waitFor("the profile") { person.mDBing.userIdText.text.isNotEmpty() }
        person.mDBing.userNameInput.setText("小明")
        // IME_ACTION_DONE on the name field submits the new name.
        person.mDBing.userNameInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("the rename") { toast() == "修改成功" }

        wechatReply("wx-bd", "wx_bd")
        // Pausing and resuming makes the profile show the binding that the "wx_bd" reply made.
        screen.pause().resume()
        waitFor("the bound WeChat") { person.mDBing.vxNameText.text.toString() == "wx-bd" }
        // Tapping the WeChat row while bound unbinds it.
        person.mDBing.vxRow.performClick()
        waitFor("the unbinding") { person.mDBing.vxNameText.text.toString() == "未绑定" }

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.mDBing.sexRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the rename's "修改成功" toast, so the wait below needs a fresh one.
        ShadowToast.reset()
        // Chooses position 1 in the list of the most recent AlertDialog, the chooser that sexRow
        // opened.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().listView.performItemClick(null, 1, 1)
        waitFor("the sex change") { toast() == "修改成功" }

        // Lets a second of main-looper time pass before the cancellation row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        person.mDBing.logoutRow.performClick()
        waitFor("the cancellation") { person.isFinishing }
        // Cancelling the account closes the profile screen and clears the token.
        assertNull(UserSession.getToken())
    }

    companion object {
        /**
         * Shared by every test in the class and replaced only in the companion's hooks.
         */
        private lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 makes the server pick a free port; its base URL is set as api.base before any
            // activity is built.
            server = ApiServer.start(0)
            System.setProperty("api.base", server.base())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Clears the property so later test classes don't point at the stopped server.
            System.clearProperty("api.base")
        }
    }
}
