/*
 * Covers the Me tab and the screens it leads to, as well as the method-library tab and the web
 * pages. It runs against an ApiServer that the companion object starts from a copy of
 * stubs/server/data.json with the appVersion entry replaced. Tests sign in with distinct phone
 * numbers so their records on the shared server don't collide. Each test builds an activity, polls
 * with waitFor until the asynchronous load shows, and reads the list rows through rows(), which
 * forces a layout so RecyclerView children exist. count() reads the adapter's item count, which is
 * valid before any layout. Started activities are read from the application's shadow, and dialogs
 * from fragment managers or ShadowDialog.
 */
package com.alsara.bububazi

import android.app.Activity
import testing.routeFrom
import testing.toast
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import cn.bmob.duanfa.ui.fragment.BuFaFragment
import cn.bmob.duanfa.ui.fragment.BuFaItemFragment
import cn.bmob.me.ui.AboutActivity
import cn.bmob.me.ui.MeFragment
import com.alsara.bububazi.ui.MainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import cn.bmob.me.ui.HelpOpinionActivity
import cn.bmob.me.ui.InfoSystemActivity
import cn.bmob.me.ui.InviteActivity
import cn.bmob.me.ui.MyCoinActivity
import cn.bmob.me.ui.NewHandActivity
import cn.bmob.me.ui.OrderActivity
import cn.bmob.me.ui.ReportActivity
import cn.bmob.me.ui.TestActivity
import cn.bmob.me.ui.VipActivity
import cn.bmob.me.ui.dialog.OpenVipDialog
import common.KvStore
import common.UserSession
import me.comment.base.ui.dialog.ShareDialog
import org.json.JSONObject
import me.comment.base.ui.WebActivity
import me.comment.base.ui.dialog.AppVersionDialog
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.alsara.bububazi.ui.LoginActivity
import com.drake.brv.BindingAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Me tab and its screens (orders, coins, reports, tests, VIP, messages, feedback, about), against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeTest {

    /**
     * Needed for shadowOf(app).nextStartedActivity and for system services such as the clipboard.
     */
    private val app = RuntimeEnvironment.getApplication()


    /**
     * Polls up to 2000 times with a 10 ms sleep and a main-looper drain each time, roughly 20 s of
     * wall time, then fails naming the wait and the last toast.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2000) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("timed out waiting for $what (last toast: ${toast()})")
    }

    /**
     * The same SMS sign-in as in the login tests, reading the code back from the server. It
     * returns once LoginActivity has finished, by which point the token is saved.
     */
    private fun signIn(phone: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.mDBing) {
            phoneEdit.setText(phone)
            getCode.performClick()
            waitFor("the SMS code") { server.smsCode(phone) != null }
            codeEdit.setText(server.smsCode(phone))
            agreeCheck.isChecked = true
            loginButton.performClick()
        }
        waitFor("the login") { login.isFinishing }
    }

    /** The texts of the list's rows, laid out. */
    private fun rows(list: RecyclerView): List<String> {
        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, and laying out in a 1080 by 5000 box
        // gives every row a child view. Without this the list has no children, and getChildAt
        // returns null for the clicks that follow.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // Collects the visible TextView texts depth-first and skips hidden ones, so each row
        // becomes its labels joined by single spaces, for example "60金币 ¥6.00 待支付 … 去支付".
        fun texts(v: View): List<String> = when (v) {
            is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * Reads the adapter's count instead of the child count, so it works before layout; the cast
     * fails for any adapter that is not a BindingAdapter.
     */
    private fun count(list: RecyclerView) = (list.adapter as BindingAdapter).itemCount


    /** MainActivity with the consent given, on tab [index]. */
    private fun mainOnTab(index: Int): MainActivity {
        // Stores the running version code under "versionCode" in the default store, which marks
        // consent as given for this version before MainActivity is built.
        KvStore.default().encode("versionCode", AppUtils.getAppVersionCode())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tabs are chosen by clicking the indicator's child at that index.
        main.mDBing.alphaTabsIndicator.getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun meTabRowsOpenTheirScreens() {
        signIn("13700000005")
        // Index 4 holds MeFragment and index 3 holds BuFaFragment, as the lookups below require.
        val main = mainOnTab(4)
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        // Waits until MeFragment has loaded the signed-in user's profile.
        waitFor("the profile") { me.mDatabind.selfInfo?.phone == "13700000005" }
        val grid = me.mDatabind.rv
        // Called only for its layout, so the grid cells exist to be clicked.
        rows(grid)
        // Cells 0, 2 and 3 open the orders, tests and message screens in that order; each started
        // intent is taken off the queue after its click.
        val opened = listOf(0, 2, 3).map {
            grid.getChildAt(it).performClick()
            shadowOf(app).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(OrderActivity::class.java.name, TestActivity::class.java.name, InfoSystemActivity::class.java.name), opened)
        val more = with(me.mDatabind) { listOf(vipLl, coinLl, reportLl) }.map {
            it.performClick()
            shadowOf(app).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(VipActivity::class.java.name, MyCoinActivity::class.java.name, ReportActivity::class.java.name), more)
    }

    @Test
    fun methodLibraryShowsFreeTextsAndLocksMemberOnes() {
        val main = mainOnTab(3)
        val bufa = main.supportFragmentManager.fragments.filterIsInstance<BuFaFragment>().single()
        // Waits until the three type tabs have been loaded into the pager.
        waitFor("the type tabs") { bufa.mDBing.vp2.adapter?.itemCount == 3 }
        assertEquals(listOf("六亲", "事业", "财运"), (0 until bufa.mDBing.dt.childCount).mapNotNull { (bufa.mDBing.dt.getChildAt(it) as? TextView)?.text?.toString() })
        // The fragment is looked up again on every read, because the one for tab 0 exists only
        // once the pager has created it.
        val item = { main.supportFragmentManager.fragments.filterIsInstance<BuFaItemFragment>().first { it.tabIndex == 0 } }
        // any() runs first so that item()'s first() is not called, and cannot throw, while the
        // fragment doesn't exist yet.
        waitFor("the first text") { main.supportFragmentManager.fragments.any { it is BuFaItemFragment && it.tabIndex == 0 } && item().mDBing.textView2.text.startsWith("年柱为祖上与父母之位") }
        assertEquals(View.GONE, item().mDBing.vipShow.visibility)
        val contents = item().mDBing.rvContent
        rows(contents)
        // Entry 1 is a members-only text: choosing it shows the vipShow lock and empties the text
        // view.
        contents.getChildAt(1).findViewById<View>(cn.bmob.duanfa.R.id.item).performClick()
        waitFor("the lock") { item().mDBing.vipShow.visibility == View.VISIBLE }
        assertEquals("", item().mDBing.textView2.text.toString())
        // the title's drop-down list closes on a pick
        item().mDBing.switchTitle.performClick()
        // The drop-down shows as a PopupWindow, read as the latest one the application's shadow
        // has seen.
        val popup = shadowOf(app).latestPopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(cn.bmob.duanfa.R.id.rvContent)
        rows(list)
        list.getChildAt(0).findViewById<View>(cn.bmob.duanfa.R.id.item).performClick()
        assertFalse(popup.isShowing)
    }

    @Test
    fun ordersCoinsReportsAndTestsShowTheUsersRecords() {
        signIn("13700000001")
        val orders = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        // This user has two orders.
        waitFor("the orders") { count(orders.mDBing.recycle) == 2 }
        val orderRows = rows(orders.mDBing.recycle)
        // The first row is an unpaid 60-coin order ending in its pay button, and only one row in
        // the list has a pay button.
        assertTrue(orderRows.toString(), orderRows[0].startsWith("60金币 ¥6.00 待支付") && orderRows[0].endsWith("去支付"))
        assertEquals(1, orderRows.count { it.contains("去支付") })

        val coins = Robolectric.buildActivity(MyCoinActivity::class.java).setup().get()
        waitFor("the coins") { count(coins.mDBing.recycle) == 1 }
        assertTrue(rows(coins.mDBing.recycle)[0].startsWith("新用户赠送10金币 ¥0.00"))
        coins.mDBing.recycle.getChildAt(0).performClick() // the detail is asked for by the bare id
        val shown = ArrayList<View>()
        waitFor("the coin detail") {
            // Only a dialog that is still showing counts. findViewsWithText adds the views whose
            // text contains the string, ignoring case, to shown.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.findViewsWithText(shown, "新用户赠送10金币", View.FIND_VIEWS_WITH_TEXT)
            shown.isNotEmpty()
        }

        val reports = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        waitFor("the reports") { count(reports.mDBing.recycle) == 2 }
        assertTrue(rows(reports.mDBing.recycle).toString(), rows(reports.mDBing.recycle)[0].startsWith("八字合婚报告"))
        val tests = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        waitFor("the tests") { count(tests.mDBing.recycle) == 2 }
        assertTrue(rows(tests.mDBing.recycle)[0].startsWith("姓名测试"))
        // The delete button on the first test row removes that record, so the count drops from 2
        // to 1.
        tests.mDBing.recycle.getChildAt(0).findViewById<View>(cn.bmob.me.R.id.delete).performClick()
        waitFor("the deletion") { count(tests.mDBing.recycle) == 1 }
    }

    @Test
    fun payingAnOrderAgainFails() {
        signIn("13700000002")
        val orders = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        waitFor("the orders") { count(orders.mDBing.recycle) == 2 }
        rows(orders.mDBing.recycle)
        // Pays the first row, the unpaid order, and expects a failure toast in answer.
        orders.mDBing.recycle.getChildAt(0).findViewById<View>(R.id.payTv).performClick()
        waitFor("the payment's answer") { toast()?.startsWith("支付失败") == true }
    }


    @Test
    fun vipPurchaseFailsAndLeavesTheUserWithoutMembership() {
        signIn("13700000003")
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // Waits for three plans and two payment methods.
        waitFor("the plans and pay methods") { count(vip.mDBing.vipRv) == 3 && count(vip.mDBing.rvPay) == 2 }
        vip.mDBing.vipPay.performClick() // WeChat (the first method): WeChat is not installed here
        waitFor("the WeChat answer") { toast()?.startsWith("支付失败") == true }
        rows(vip.mDBing.rvPay)
        // Chooses the second payment method.
        vip.mDBing.rvPay.getChildAt(1).findViewById<View>(cn.bmob.me.R.id.ll).performClick()
        // Clears the earlier WeChat failure toast, so the next wait needs a fresh answer.
        ShadowToast.reset()
        Thread.sleep(600) // the pay click is debounced
        // The sleep passes the debounce on wall time and advanceBy passes it on Robolectric time,
        // so the click counts whichever clock the debounce reads.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        vip.mDBing.vipPay.performClick() // Alipay answers unpaid
        waitFor("the Alipay answer") { toast()?.startsWith("支付失败") == true }
        // Neither failed payment opens OpenVipDialog or stores a membership level.
        assertTrue(vip.supportFragmentManager.fragments.none { it is OpenVipDialog })
        assertNull(KvStore.mmkv().decodeString("memberLevel"))
        val orders = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        waitFor("the orders") { count(orders.mDBing.recycle) == 4 }
        // Of the four rows, three must be unpaid monthly-membership orders or the 60-coin order.
        assertEquals(3, rows(orders.mDBing.recycle).count { it.contains("月度会员 ¥30.00 待支付") || it.contains("60金币") })
    }

    @Test
    fun messageCentrePagesTheNotices() {
        val info = Robolectric.buildActivity(InfoSystemActivity::class.java).setup().get()
        // The first page holds 10 notices.
        waitFor("the first page") { count(info.mDBing.recycle) == 10 }
        assertTrue(rows(info.mDBing.recycle)[0].contains("欢迎使用"))
        // Shrinks the list to 400 px so it can scroll; scrolling to the end then loads the next
        // page, 2 more notices, for 12 in all.
        info.mDBing.recycle.layout(0, 0, 1080, 400)
        info.mDBing.recycle.scrollBy(0, 10000)
        waitFor("the second page") { count(info.mDBing.recycle) == 12 }
    }

    @Test
    fun messageCentreShowsTheErrorWhenTheServerIsDown() {
        // The port is kept so the server restarts where api.base already points, for the tests
        // that follow.
        val port = server.port()
        server.stop()
        try {
            val info = Robolectric.buildActivity(InfoSystemActivity::class.java).setup().get()
            waitFor("the failure") { info.mViewModel.messages.value != null }
            // messages holds a pair; a failed load sets it to null data with the flag true.
            assertEquals(null to true, info.mViewModel.messages.value)
            assertEquals(0, count(info.mDBing.recycle))
        } finally {
            // Runs in finally, so the server comes back even if an assertion above fails.
            server = ApiServer.start(port)
        }
    }

    @Test
    fun feedbackNeedsTextAndSendsItWithTwoPictures() {
        signIn("13700000004")
        // The permission lets the picture picker open.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        val help = Robolectric.buildActivity(HelpOpinionActivity::class.java, Intent().putExtra("phone", "13700000004")).setup().get()
        help.mDBing.submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入问题和意见", toast())
        help.mDBing.et.setText("排盘页面希望能保存截图")
        shadowOf(Looper.getMainLooper()).idle()
        // The counter shows characters typed over the 1000 limit: the text is 11 characters long,
        // giving "11/1000".
        assertEquals("11/1000", help.mDBing.countTv.text.toString())
        // Each pass taps the send view on child i, then answers the picker with a 20 by 20 PNG
        // file. The list starts with a single cell and holds three after two pictures, so the
        // tapped cell sits after the pictures already added.
        repeat(2) { i ->
            rows(help.mDBing.recycle)
            help.mDBing.recycle.getChildAt(i).findViewById<View>(cn.bmob.me.R.id.send).performClick()
            val picked = File(app.cacheDir, "shot$i.png").apply {
                outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // nextStartedActivityForResult returns the picker request; receiveResult sends back an
            // OK result whose data is the file URI.
            val request = shadowOf(help).nextStartedActivityForResult
            shadowOf(help).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, count(help.mDBing.recycle))
        Thread.sleep(600) // the submit click is debounced
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        help.mDBing.submit.performClick()
        // Submitting closes the screen once the server has accepted the feedback.
        waitFor("the feedback") { help.isFinishing }
        assertEquals("提交成功", toast())
        // The server records every feedback body it gets; exactly one must have arrived, with the
        // typed text and both pictures.
        val sent = server.me.feedback.single()
        assertEquals("排盘页面希望能保存截图", sent["content"])
        assertEquals(2, (sent["files"] as List<*>).size)
    }

    @Test
    fun newUserGuideOpensAnEntryInTheBrowser() {
        val guide = Robolectric.buildActivity(NewHandActivity::class.java).setup().get()
        waitFor("the guide") { count(guide.mDBing.recycle) == 3 }
        assertEquals("如何排盘", rows(guide.mDBing.recycle)[0])
        // An entry opens its page in the browser with ACTION_VIEW.
        guide.mDBing.recycle.getChildAt(0).performClick()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.sample.example/guide/paipan.html", browser.dataString)
    }

    @Test
    fun aboutChecksTheVersionAgainstTheServer() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Waits for the contact address loaded from the server.
        waitFor("the contact") { about.mDBing.nameTv.text.toString() == "service@sample.example" }
        // The server reports version 1.0.1, newer than the app, so checking the version shows
        // AppVersionDialog.
        about.mDBing.versionRl.performClick()
        val dialog = { about.supportFragmentManager.fragments.filterIsInstance<AppVersionDialog>().singleOrNull() }
        waitFor("the update dialog") { dialog() != null }
        // The dialog's go button opens the download link in the browser.
        dialog()!!.mDataBind.tvGo.performClick()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.sample.example/download/app.apk", browser.dataString)
        about.mDBing.privacyRl.performClick()
        // The privacy row starts WebActivity, which is built from that started intent so it gets
        // the same extras.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("隐私政策", web.mDBing.includeTitle.titleText.text.toString())
        // The WebActivity's WebView is created with mixed content never allowed.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, (web.mDBing.webContainer.getChildAt(0) as WebView).settings.mixedContentMode)
    }

    @Test
    fun inviteBridgeHandsTheRequestAndSharesTheLink() {
        signIn("13700000006")
        // invite.url is set only while the activity is built and cleared in finally, so the page
        // address cannot leak into other tests.
        fun open(page: String): InviteActivity {
            System.setProperty("invite.url", page)
            return try {
                Robolectric.buildActivity(InviteActivity::class.java, Intent().putExtra("link", "https://app.example/invite?code=X").putExtra("inviteCodeSelf", "X")).setup().get()
            } finally {
                System.clearProperty("invite.url")
            }
        }
        // a cleartext page gets no bridge to the token
        assertNull(shadowOf(open("http://127.0.0.1:1/h5/invite/index.html").mDBing.webContainer.getChildAt(0) as WebView).getJavascriptInterface("android"))
        val invite = open("https://127.0.0.1:1/h5/invite/index.html")
        val web = invite.mDBing.webContainer.getChildAt(0) as WebView
        assertEquals("https://127.0.0.1:1/h5/invite/index.html", shadowOf(web).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        val bridge = shadowOf(web).getJavascriptInterface("android") as InviteActivity.JsInteration
        // getLoadRequest returns JSON whose "auth" field is the session token.
        assertEquals(UserSession.getToken(), JSONObject(bridge.getLoadRequest()).getString("auth"))
        bridge.share()
        shadowOf(Looper.getMainLooper()).idle()
        val share = invite.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        val tiles = share.mDataBind.rvShare
        rows(tiles)
        tiles.getChildAt(0).performClick() // WeChat friend: WeChat is not installed here
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未安装微信", toast())
        bridge.share()
        shadowOf(Looper.getMainLooper()).idle()
        val again = invite.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        rows(again.mDataBind.rvShare)
        again.mDataBind.rvShare.getChildAt(2).performClick() // copy link
        // Copying the link puts it on the system clipboard as the first clip item.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("https://app.example/invite?code=X", clip.getItemAt(0).text.toString())
    }

    @Test
    fun feedbackAndInvitePagesOpenWithNoExtras() {
        // An explicit intent with no extras must still open the screen, showing only the add cell.
        val help = Robolectric.buildActivity(HelpOpinionActivity::class.java, Intent(app, HelpOpinionActivity::class.java)).setup().get()
        assertEquals(1, count(help.mDBing.recycle))
        routeFrom(app)
        // Navigating by the router path starts InviteActivity, which is then built from the
        // started intent.
        ARouter.getInstance().build("/me/InvitationActivity").navigation()
        System.setProperty("invite.url", "https://127.0.0.1:1/h5/invite/index.html")
        val invite = try {
            Robolectric.buildActivity(InviteActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        } finally {
            System.clearProperty("invite.url")
        }
        assertEquals("https://127.0.0.1:1/h5/invite/index.html", shadowOf(invite.mDBing.webContainer.getChildAt(0) as WebView).lastLoadedUrl)
    }

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun start() {
            // the server's app version is newer than the app's (1)
            val data = File.createTempFile("data", ".json")
            data.writeText(File("stubs/server/data.json").readText().replace(
                Regex("\"appVersion\": \\{[^}]*\\}"),
                "\"appVersion\": {\"version\": \"1.0.1\", \"content\": \"新版本\", \"link\": \"https://www.sample.example/download/app.apk\"}"))
            // api.data is read while the server starts and is cleared straight afterwards;
            // api.base then points the app at the new server.
            System.setProperty("api.data", data.path)
            server = ApiServer.start(0)
            System.clearProperty("api.data")
            System.setProperty("api.base", server.base())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
        }
    }
}
