/*
 * Exercises the chat rooms under Robolectric, with an ApiServer started once per class and
 * RongIMClient as the chat connection. Each test signs a phone in through raw OkHttp calls and
 * builds the room list in a bare host activity. It then opens a room and waits on the main looper
 * for the connection, the messages and the rows. The first test switches users three times to
 * check that what one user sends the other sees, and that the history survives a reopen.
 */
package cn.bmob.lunpan

import android.os.Looper
import testing.routeFrom
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import apistub.ApiServer
import cn.bmob.lunpan.data.PypBean
import cn.bmob.lunpan.ui.ChatActivity
import cn.bmob.lunpan.ui.ChatOtherActivity
import cn.bmob.lunpan.ui.fragment.LunPanFragment
import com.alsara.bububazi.ui.LoginActivity
import com.drake.brv.utils.models
import common.KvStore
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The chart chat rooms against the API stand-in and the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class LunPanTest {

    /**
     * The Application Robolectric made for this test; shadowOf(app) reads the activities started
     * from it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** ARouter keeps the Application of the first test that started it: route from this test's. */
    @org.junit.Before
    fun routeFromThisApp() {
        routeFrom(app)
    }

    /**
     * Up to 2000 checks 10 ms apart, about 20 s, idling the main looper between them. The timeout
     * message adds the latest toast to help tell why a wait failed.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2000) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    /** Signs the phone's user in through the stand-in; the app then carries the token. */
    private fun signIn(phone: String): String {
        fun post(path: String, body: String) = JSONObject(OkHttpClient().newCall(Request.Builder().url(server.base() + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())
        post("app/user/message/code", """{"phone":"$phone"}""")
        // Login needs the code the server issued for this phone; the auth field of data is the
        // token.
        val auth = post("app/user/login", """{"phone":"$phone","code":"${server.smsCode(phone)}"}""").getJSONObject("data").getString("auth")
        // The token is stored where the app reads it, so the next screens act as this user.
        KvStore.mmkv().encode("token", auth)
        return auth
    }

    private fun roomList(): LunPanFragment {
        // A plain AppCompatActivity hosts the fragment, so the room list doesn't depend on the
        // main screen's tabs.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LunPanFragment()
        // commitNow attaches the fragment at once, before the wait starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor("the rooms") { fragment.mDBing.recycle.models?.isNotEmpty() == true }
        // Measures and lays the list out by hand at 1000 × 2000 so rows exist as child views
        // before getChildAt(0) taps them.
        fragment.mDBing.recycle.measure(0, 0)
        fragment.mDBing.recycle.layout(0, 0, 1000, 2000)
        return fragment
    }

    /** Taps the first room and opens the chat it starts, connected and in the room. */
    private fun openFirstRoom(uid: (ChatActivity) -> Boolean = { true }): ChatActivity {
        // cons1 of the first row is the tap area that opens the room.
        roomList().mDBing.recycle.getChildAt(0).findViewById<View>(R.id.cons1).performClick()
        val intent = shadowOf(app).nextStartedActivity
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // Connected once the screen knows its own user and the IM client's current user id matches
        // it, so sends go out as this user.
        waitFor("the connection") { ChatActivity.getSelfInfo(chat) != null && RongIMClient.getInstance().currentUserId == ChatActivity.getSelfInfo(chat)?.uid }
        return chat
    }

    /** The list's row at the position, laid out tall enough to hold every row. */
    private fun row(chat: ChatActivity, position: Int): View = chat.mDBing.rv.run {
        measure(0, 0)
        // At 6000 px tall every row binds, so each position has a holder.
        layout(0, 0, 1000, 6000)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(chat: ChatActivity) = chat.mDBing.rv.models.orEmpty().map {
        // Text messages give their content, and PypBean items give text(). Any other model type
        // throws ClassCastException.
        if (it is Message) (it.content as TextMessage).content else (it as PypBean).text()
    }

    @Test
    fun twoUsersTalkInTheSameRoom() {
        signIn("13700000001")
        val a = openFirstRoom()
        // The room id travels in the bundle extra of the starting intent.
        assertEquals("room1", a.intent.getBundleExtra("bundle")!!.getString("chatRoomId"))
        assertTrue(a.mDBing.baziTv.text.contains("庚午 辛巳"))
        assertEquals(10, a.mDBing.daYunRv.models?.size)
        a.mDBing.messageEt.setText("这个八字偏财旺")
        a.mDBing.sendTv.performClick()
        waitFor("the text") { texts(a) == listOf("这个八字偏财旺") }
        // The add button shares the chart into the room as a second message.
        a.mDBing.addIv.performClick()
        waitFor("the chart") { texts(a).size == 2 }
        val uidA = ChatActivity.getSelfInfo(a)!!.uid
        // A is finished before the next sign-in, so only one chat screen holds the connection.
        a.finish()

        signIn("13700000002")
        val b = openFirstRoom()
        // B sees A's two messages as room history, not as live pushes.
        waitFor("A's messages") { texts(b).size == 2 }
        val textRow = row(b, 0)
        assertEquals(View.VISIBLE, textRow.findViewById<View>(R.id.leftCons).visibility)
        assertEquals("这个八字偏财旺", textRow.findViewById<TextView>(R.id.messageTv).text.toString())
        val chartRow = row(b, 1)
        assertEquals(View.VISIBLE, chartRow.findViewById<View>(R.id.paipanLLC).visibility)
        assertTrue(chartRow.findViewById<TextView>(R.id.baziTv).text.contains("庚午"))

        // quote A's text and answer
        textRow.findViewById<View>(R.id.messageTv).performLongClick()
        // A long press opens a popup, and tvYinYong quotes the message into the next send.
        ChatActivity.getPopupWindow(b)!!.contentView.findViewById<View>(R.id.tvYinYong).performClick()
        b.mDBing.messageEt.setText("同意")
        b.mDBing.sendTv.performClick()
        waitFor("the answer") { texts(b).size == 3 }
        // pat A: a double tap on A's avatar
        row(b, 0).findViewById<View>(R.id.headIv).performClick()
        // Two clicks in a row count as a double tap on A's avatar, which sends a pat.
        row(b, 0).findViewById<View>(R.id.headIv).performClick()
        waitFor("the pat") { texts(b).size == 4 }
        val pat = b.mDBing.rv.models!![3] as PypBean
        // The pat is the fourth item and targets A's uid.
        assertEquals(uidA, pat.targetId)
        b.finish()

        signIn("13700000001")
        val again = openFirstRoom()
        // Back as A, the reopened room must replay all four items from history.
        waitFor("the room's history") { texts(again).size == 4 }
        val answer = row(again, 2)
        assertEquals("同意", answer.findViewById<TextView>(R.id.messageTv).text.toString())
        // The answer carries the quoted text above its own.
        assertEquals(View.VISIBLE, answer.findViewById<View>(R.id.yinYongTv).visibility)
        assertEquals("这个八字偏财旺", answer.findViewById<TextView>(R.id.yinYongTv).text.toString())
        assertTrue(texts(again)[3].contains("拍了拍"))
    }

    @Test
    fun theOtherRoomOpensAndSends() {
        signIn("13700000003")
        roomList().mDBing.chatOtherView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChatOtherActivity::class.java.name, intent.component!!.className)
        val chat = Robolectric.buildActivity(ChatOtherActivity::class.java, intent).setup().get()
        waitFor("the connection") { ChatActivity.getSelfInfo(chat) != null && RongIMClient.getInstance().currentUserId == ChatActivity.getSelfInfo(chat)?.uid }
        // The other room hides the chart panel that the first room shows.
        assertEquals(View.GONE, chat.mDBing.paiPanLayout.visibility)
        chat.mDBing.messageEt.setText("大家好")
        chat.mDBing.sendTv.performClick()
        waitFor("the message") { texts(chat) == listOf("大家好") }
    }

    @Test
    fun signedOutTapGoesToSignIn() {
        // Without a token, tapping a room starts LoginActivity instead of the chat.
        KvStore.mmkv().remove("token")
        roomList().mDBing.recycle.getChildAt(0).findViewById<View>(R.id.cons1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertNotNull(next)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    companion object {
        private lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(0)
            System.setProperty("api.base", server.base())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // The property is cleared so test classes that run later don't inherit this server's
            // URL.
            System.clearProperty("api.base")
        }
    }
}
