/*
 * Drives the archive screens under Robolectric against an ApiServer that starts once per class.
 * Each test first signs in a new phone number and seeds three saved charts through raw OkHttp
 * calls. It then builds real activities and fragments, taps their views, and polls the main looper
 * until lists, dialogs or caches reach the expected state. The server's base URL goes out through
 * the api.base system property, the token goes through KvStore, and the shared counter keeps every
 * phone number unique.
 */
package cn.bmob.dangan

import android.app.Activity
import testing.toast
import testing.routeFrom
import testing.tapPopupItem
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apistub.ApiServer
import common.PinyinIndex
import cn.bmob.dangan.data.ArchiveListItem
import cn.bmob.dangan.customview.SideBarLayout
import cn.bmob.dangan.ui.DanAnFragment
import cn.bmob.dangan.ui.DangAanUpdateActivity
import cn.bmob.paipan.data.HePanHistoryBean
import cn.bmob.paipan.ui.DangAnActivity
import cn.bmob.paipan.ui.HePanActivity
import cn.bmob.paipan.ui.HePanHistoryActivity
import cn.bmob.paipan.ui.HepanResultActivity
import cn.bmob.paipan.ui.PaiPanActivity
import cn.bmob.paipan.ui.PaiPanDuoPanFragment
import cn.bmob.paipan.ui.PaiPanFragment
import cn.bmob.paipan.ui.JiChuFragment
import cn.bmob.paipan.ui.DuanShiFragment
import me.libbase.databinding.IncludeTitleBinding
import cn.bmob.paipan.ui.dialog.SelectDanganDialog
import common.HePanCache
import me.comment.base.data.DangAnEnum
import com.google.gson.Gson
import common.PaiPanCache
import cn.bmob.dangan.ui.dialog.RecordDelTipDialog
import com.alsara.bububazi.ui.LoginActivity
import com.alsara.bububazi.ui.MainActivity
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.models
import common.KvStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The archive tab against the API stand-in: search, filter, delete. */
@RunWith(RobolectricTestRunner::class)
class ArchiveTest {

    /**
     * Posts JSON straight to the server, outside the app's own network layer, and parses the reply
     * as a JSONObject. The token header is added only when a token is given. A null body or a
     * reply that isn't JSON throws, which fails the calling test.
     */
    private fun post(path: String, json: String, token: String? = null): JSONObject {
        val request = Request.Builder().url(server.base() + path).post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("token", it) }
        return JSONObject(OkHttpClient().newCall(request.build()).execute().body!!.string())
    }


    /**
     * Polls up to 2000 times, 10 ms apart, so it waits about 20 s at most. Between checks it
     * drains the main looper, so that callbacks posted from background requests can land. If the
     * condition never holds, it throws AssertionError.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2000) {
            // The condition is checked before the first sleep, so a state that already holds
            // returns at once.
            if (done()) return
            Thread.sleep(10)
            // Idling after each sleep runs whatever worker threads posted to the main thread
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A new user with three saved people: 张三, 李四 (1985-01-01 12:00, day master 庚: 金), 王五. */
    @Before
    fun signInWithThreeCharts() {
        // count only grows and is shared by the class, so the phones run 13900001000, 13900001001,
        // and so on, and each test gets a new user with its own archive.
        val phone = "1390000" + (1000 + count++)
        post("app/user/message/code", """{"phone":"$phone"}""")
        // Login needs the code the server issued for this phone, read back through smsCode. The
        // auth field of data is the token.
        val token = post("app/user/login", """{"phone":"$phone","code":"${server.smsCode(phone)}"}""")
            .getJSONObject("data").getString("auth")
        // The token is stored where screens built later find it, so they start signed in.
        KvStore.mmkv().encode("token", token)
        // Birth times are yyyyMMddHHmmss strings. All three people are saved as MAN, FRIEND, with
        // areaId -1.
        for ((name, time) in listOf("张三" to "19900517083000", "李四" to "19850101120000", "王五" to "20000229060000")) {
            post("app/v3/saveBaZi", """{"name":"$name","sex":"MAN","dateTime":"$time","type":"FRIEND","areaId":"-1"}""", token)
        }
        KvStore.default().encode("versionCode", AppUtils.getAppVersionCode())
    }

    private fun archiveTab(): DanAnFragment {
        // setup() takes the activity through create, start and resume, and gives it a visible
        // layout.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The archive tab is the third child of the bottom bar. The click goes through
        // AlphaTabsIndicator to the pager.
        main.mDBing.alphaTabsIndicator.getChildAt(2).performClick()
        // Idling lets the page switch and the fragment's first resume run before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the archive fragment is missing or present twice.
        return main.supportFragmentManager.fragments.filterIsInstance<DanAnFragment>().single()
    }

    /**
     * Reads names from the adapter's models, not from laid-out rows, so rows off screen count too.
     * An unset model list reads as empty.
     */
    private fun DanAnFragment.names(): List<String?> = mDBing.recyclerView.models.orEmpty().map { (it as ArchiveListItem).name }

    @Test
    fun searchFilterAndDelete() {
        val tab = archiveTab()
        waitFor("the list") { tab.names().size == 3 }
        // The expected order is not the save order (张三, 李四, 王五), so this checks the list's own
        // ordering.
        assertEquals(listOf("李四", "王五", "张三"), tab.names())

        tab.mDBing.searchEdit.setText("王")
        // The single character matches only one of the three names.
        waitFor("the search") { tab.names() == listOf("王五") }
        tab.mDBing.searchEdit.setText("")
        // Clearing the field must bring all three back, not leave the last search result.
        waitFor("the whole list") { tab.names().size == 3 }

        // The filter drawer: pick 金 as the day master's element on the general page, then close it.
        tab.mDBing.root.findViewById<View>(R.id.filterTv).performClick()
        // idleFor also runs tasks scheduled within the next second, which a plain idle() would
        // leave pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pages = tab.mDBing.root.findViewById<ViewPager2>(R.id.vp2)
        // Waits for the first filter page's inner list of rows. Both RecyclerViews bind only after
        // layout, so the lookup can be null at first.
        waitFor("the filter page") { (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recycle) != null }
        val rows = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycle)
        // Row 1 of the general page holds the chips used here. Row 0 is the label row and row 2 is
        // the gender row, as filterByNotesLabelAndSex also uses them.
        val chips = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.textRv)
        // The text check guards against tapping the wrong chip if the row's order changes.
        chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv1).also { assertEquals("金", it.text) }.performClick()
        tab.mDBing.root.findViewById<View>(R.id.okTv).performClick()
        // Per the seed, only the 1985 entry has a day master of 金, so it is the one row left.
        waitFor("the filtered list") { tab.names() == listOf("李四") }

        // Delete the one left: the confirm dialog sends app/v3/fatedel and the row goes.
        tab.mDBing.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        // Idling commits the dialog's fragment transaction, so it can then be found among the
        // tab's child fragments.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<RecordDelTipDialog>().single()
        dialog.mDataBind.ok.performClick()
        // The row goes only after the server accepts the delete; deleteRefusedKeepsTheRow shows
        // that a refused delete keeps it.
        waitFor("the deletion") { tab.names().isEmpty() }
        assertEquals("删除成功", toast())
    }

    /** J19: the row's edit button opens the form with the entry; a new name, place and label go out with app/v3/fateupdate and the list reloads. */
    @Test
    fun editAnEntryFromTheList() {
        val tab = archiveTab()
        waitFor("the list") { tab.names().size == 3 }
        // Position 0 is the first row in list order, the 李四 entry.
        tab.mDBing.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.update).performClick()
        val main = tab.requireActivity()
        // The tab starts the form for a result. The intent is taken from the shadow, so the form
        // can be built by hand with the same extras.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(DangAanUpdateActivity::class.java, request).setup().get()
        assertEquals("李四", form.mDBing.inputEdit.text.toString())
        form.mDBing.inputEdit.setText("李思")
        // The place picker is opened only after areaList holds more than one entry.
        waitFor("the places") { form.areaList.size > 1 }
        form.mDBing.addressTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is a dialog, and its decor view is searched for NumberPicker wheels.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // Walks depth-first in child order, so index 0 is the first wheel found in the layout.
        fun wheels(v: View): List<NumberPicker> = when (v) {
            is NumberPicker -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Setting value in code fires no value-change listener, so the address check holds only if
        // finishing reads the wheels' current values.
        wheels(picker)[0].value = 1 // 北京市 北京市 东城区
        picker.findViewById<View>(com.pridatec.base.R.id.tv_finish).performClick()
        // The shown address joins province, city and district with no separator.
        assertEquals("北京市北京市东城区", form.mDBing.addressTv.text.toString())
        form.mDBing.dangAnTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val labels = ShadowDialog.getLatestDialog().window!!.decorView
        wheels(labels)[0].value = 1 // 家人, over the entry's 朋友
        labels.findViewById<View>(com.pridatec.base.R.id.tv_finish).performClick()
        form.mDBing.btSave.performClick()
        // The form finishes itself once the update has gone through.
        waitFor("the update") { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The OK result is fed back to the main activity by hand, since separately built
        // activities pass no results between them. This result is what makes the tab reload.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        waitFor("the reloaded list") { tab.names().contains("李思") }
        val saved = tab.mDBing.recyclerView.models!!.map { it as ArchiveListItem }.single { it.name == "李思" }
        // The reloaded model carries the picked place's area id and the new label, not the values
        // the entry was saved with.
        assertEquals("110101", saved.areaId)
        assertEquals(DangAnEnum.FAMILY, saved.type)
    }

    /** J18: the chart page's 切换 opens the archive on its own screen; a tapped entry is handed back as the chart to show. */
    @Test
    fun switchTheChartToASavedEntry() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DangAnActivity::class.java)
            .putExtra("switchDangan", true).putExtra("index", 1)
        val screen = Robolectric.buildActivity(DangAnActivity::class.java, intent).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<DanAnFragment>().single()
        waitFor("the list") { list.names().size == 3 }
        // Position 2 is the third name in list order. Tapping recordLl in switch mode picks the
        // entry instead of opening it.
        list.mDBing.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.recordLl).performClick()
        // Checked with no wait, so picking finishes the screen within the click.
        assertTrue(screen.isFinishing)
        // The pick comes back through PaiPanCache, not through an activity result; null here would
        // mean nothing was handed over.
        val handed = PaiPanCache.getReloadBundle()!!
        assertEquals("张三", handed.getString("name"))
        assertEquals("19900517083000", handed.getString("dateTime"))
    }

    /** The user's archive as the stand-in holds it: name and birth time of each record. */
    private fun archive(token: String?): List<String> {
        // Reads what the server stored, not what a screen shows. Each record becomes "name
        // dateTime", so one string comparison checks both.
        val list = post("app/v3/fateRecords", "{}", token).getJSONArray("data")
        return (0 until list.length()).map { list.getJSONObject(it).let { r -> r.getString("name") + " " + r.getString("dateTime") } }
    }

    /** J8, J13, J19: a cast with 保存到档案 is one record through the ±2 h arrows, a case note and 修改档案; signed out it stores nothing. */
    @Test
    fun aSavedCastStaysOneRecordThroughArrowsNotesAndItsEdit() {
        // Points the router at this test's Application before any screen starts another through
        // it.
        routeFrom(RuntimeEnvironment.getApplication())
        // This is the token the @Before step stored.
        val token = KvStore.mmkv().decodeString("token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val form = main.supportFragmentManager.fragments.filterIsInstance<PaiPanFragment>().first()
        form.mDBing.nameEt.setText("郑明远")
        // The birth time and place are set on the fragment directly, skipping the pickers. The
        // time uses the same yyyyMMddHHmmss format as the seeded records.
        form.dateTime = "19910417104000"
        form.areaId = "440106"
        form.mDBing.tvPaiPan.performClick()
        var started: Intent? = null
        // The assignment inside the condition keeps the started intent. Polling is needed because
        // the chart screen starts asynchronously.
        waitFor("the saved chart") { started = shadowOf(main).nextStartedActivity; started != null }
        val chart = Robolectric.buildActivity(PaiPanActivity::class.java, started).setup()
        val pan = chart.get().supportFragmentManager.fragments.filterIsInstance<PaiPanDuoPanFragment>().first()
        // Reads the hour pillar's branch from the chart's LiveData. It stays null until the chart
        // has loaded.
        val hour = { pan.viewModel.paiPan.value?.hour?.branch?.text }
        // 10:40 falls in the 巳 double hour (09:00 to 11:00), so this branch shows that the chart
        // matches the entered time.
        waitFor("the chart") { hour() == "巳" }
        val arrows = chart.get().supportFragmentManager.fragments.filterIsInstance<JiChuFragment>().first().binding.include1
        // Each arrow moves the time two hours: 10:40 becomes 08:40 and reads 辰, and the right
        // arrow brings it back to 巳.
        arrows.timeLeft.performClick()
        waitFor("two hours earlier") { hour() == "辰" }
        arrows.timeRight.performClick()
        waitFor("two hours later") { hour() == "巳" }
        // Page 3 of the chart's pager holds the 断事 notes fragment.
        pan.binding.vp2.setCurrentItem(3, false)
        val notes = chart.get().supportFragmentManager.fragments.filterIsInstance<DuanShiFragment>().first()
        // The notes page is ready once it holds its two child forms.
        waitFor("the 断事 forms") { notes.childFragmentManager.fragments.size == 2 }
        notes.binding.loginBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the save waits 500 ms
        waitFor("the case note") { toast() == "保存成功" }
        val saved = { archive(token).filter { it.startsWith("郑明远") } }
        // After the arrows and the note, the server still holds exactly one record for this name,
        // at the original time.
        assertEquals(listOf("郑明远 19910417104000"), saved())

        // The popup item tvShare starts the archive editor, which is launched from the application
        // context.
        tapPopupItem(pan, cn.bmob.paipan.R.id.tvShare)
        val editor = Robolectric.buildActivity(DangAanUpdateActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // Feeds the time as the picker would, 16:40 on the same day. The 0 goes along unchanged.
        editor.get().viewModel.getTimeSelect().value = Pair("1991-04-17 16:40:00", 0)
        editor.pause().stop().restart().resume() // a trip to the background keeps the edit
        editor.get().mDBing.btSave.performClick()
        // Pausing and resuming the chart makes it show the edit. 16:40 lies in 申 (15:00 to 17:00).
        chart.pause().resume()
        waitFor("the chart at 16:40") { hour() == "申" }
        // Still one record, now at 16:40, so the edit changed that record instead of adding one.
        waitFor("the edited record") { saved() == listOf("郑明远 19910417164000") }
        // pages left resumed would reload on a later test's sign-in
        editor.pause().stop().destroy()
        chart.pause().stop().destroy()

        // Removing the token signs the user out; the same form is then cast again.
        KvStore.mmkv().remove("token")
        Thread.sleep(510) // the 排盘 button takes one tap in 500 ms
        form.mDBing.tvPaiPan.performClick()
        val signedOut = shadowOf(main).nextStartedActivity.getBundleExtra("bundle")!!
        // Signed out, the cast goes on with flag true and no id, so no record was saved.
        assertTrue(signedOut.getBoolean("flag") && signedOut.getString("id") == null)
    }

    /** The A-Z bar's hint is 45sp where the layout sets no size; a bar built in code has its views. */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun indexBarHintSizeAndABarBuiltInCode() {
        val bar = archiveTab().mDBing.sideBar
        // At xxhdpi, scaledDensity is 3, so 45sp is 135 px; the size is checked to within 1 px.
        assertEquals(45 * bar.resources.displayMetrics.scaledDensity, bar.tipsTextView.textSize, 1f)
        // A bar built from a context alone, with no layout attributes, must handle a listener and
        // an index pick without throwing.
        SideBarLayout(bar.context).apply { setOnSideBarSelectListener { } }.selectIndex("A")
    }

    /** Picking a person for compatibility, or switching from the chart page, lands on the archive tab. */
    @Test
    fun mainScreenFlagsOpenTheArchiveTab() {
        // The HePanActivitySelect flag alone is enough to land on the archive tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("HePanActivitySelect", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Index 2 is the same page that archiveTab reaches by tapping the third tab.
        assertEquals(2, main.mDBing.viewPager.currentItem)
    }

    /** The delete dialog when the server refuses (the entry is already gone): the row stays and no success is shown. */
    @Test
    fun deleteRefusedKeepsTheRow() {
        val tab = archiveTab()
        waitFor("the list") { tab.names().size == 3 }
        val gone = tab.mDBing.recyclerView.models!!.first() as ArchiveListItem
        // Deletes the first row's record on the server by its id, sent as a JSON array, so the tap
        // below targets a record that is already gone.
        post("app/v3/fatedel", "[${gone.id}]", KvStore.mmkv().decodeString("token"))
        tab.mDBing.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tab.childFragmentManager.fragments.filterIsInstance<RecordDelTipDialog>().single().mDataBind.ok.performClick()
        // There is no success state to wait for, so the looper is drained for about a second (100
        // × 10 ms) before checking that nothing changed.
        repeat(100) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, tab.names().size)
        // Any other toast, or none at all, passes; only the success text fails.
        assertTrue(toast() != "删除成功")
    }

    /** J21: one person picked from the archive tab, one added on the entry form; the pair goes on to the result page. */
    @Test
    fun compatibilityPicksASavedAndANewPerson() {
        // HePanCache is reached statically and survives between tests in one run, so both slots
        // are cleared before the pick.
        HePanCache.bundle1 = null
        HePanCache.bundle2 = null
        val hePan = Robolectric.buildActivity(HePanActivity::class.java).setup().get()
        // Opens the picker dialog for one slot and taps one of its options, returning the activity
        // that option started. Each one-second idle advances the clock past pending delays before
        // the next tap.
        fun choose(slot: View, option: Int): Intent {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            slot.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = hePan.supportFragmentManager.fragments.filterIsInstance<SelectDanganDialog>().last()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            dialog.requireView().findViewById<View>(option).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        // tvSelect on the first slot starts the main screen, which opens on the archive tab.
        val select = choose(hePan.mDBing.layoutUn1, cn.bmob.paipan.R.id.tvSelect)
        val main = Robolectric.buildActivity(MainActivity::class.java, select).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DanAnFragment>().single()
        waitFor("the list") { tab.names().size == 3 }
        // In select mode, tapping a row fills slot 1 in HePanCache instead of opening the entry.
        tab.mDBing.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.recordLl).performClick()
        assertEquals("李四", HePanCache.bundle1!!.getString("name"))

        // tvAdd on the second slot starts the entry form in add mode.
        val add = choose(hePan.mDBing.layoutUn2, cn.bmob.paipan.R.id.tvAdd)
        val form = Robolectric.buildActivity(DangAanUpdateActivity::class.java, add).setup().get()
        // In this mode the save button reads 起盘.
        assertEquals("起盘", form.mDBing.btSave.text.toString())
        form.mDBing.inputEdit.setText("小红")
        form.mDBing.unknownRadio.performClick()
        // Feeds the time through the view model as the picker would.
        form.viewModel.getTimeSelect().value = Pair("1992-03-03 10:00:00", 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.mDBing.btSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("小红", HePanCache.bundle2!!.getString("name"))
        // The time comes back converted: 1992-03-03 10:00:00 becomes 19920303100000.
        assertEquals("19920303100000", HePanCache.bundle2!!.getString("dateTime"))

        // A fresh HePanActivity reads the cached second person back into its slot before the pair
        // is submitted.
        Robolectric.buildActivity(HePanActivity::class.java).setup().get().also {
            assertEquals("小红", it.mDBing.layoutUn2.text.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            it.mDBing.tvHepan.performClick()
        }
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val result = Robolectric.buildActivity(HepanResultActivity::class.java, start).setup().get()
        // The result page loads asynchronously, so the test waits on its LiveData before reading
        // views.
        waitFor("the result") { result.mViewModel.hePan.value != null }
        assertEquals("李四", result.mDBing.layout2.tvNamee1.text.toString())
        assertEquals("小红", result.mDBing.layout2.tvNamee2.text.toString())
        assertTrue(result.mDBing.layout2.tvScore.text.endsWith("分"))
        assertTrue(result.mDBing.layout1.layout12.rv.models!!.isNotEmpty())

        // The history icon: the result is listed there and deleted through paipan's RecordDelTipDialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (result.mDBing.title as IncludeTitleBinding).toolbarRight.performClick()
        // The history screen is built from the intent the result page started.
        val history = Robolectric.buildActivity(HePanHistoryActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        // Exactly one entry: the result just computed.
        waitFor("the history") { history.mDBing.rv.models?.size == 1 }
        history.mDBing.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(cn.bmob.paipan.R.id.delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The history page uses paipan's RecordDelTipDialog, a different class from the dangan one
        // imported above.
        history.supportFragmentManager.fragments.filterIsInstance<cn.bmob.paipan.ui.dialog.RecordDelTipDialog>().single().mDataBind.ok.performClick()
        waitFor("the emptied history") { history.mDBing.rv.models?.isEmpty() == true }
    }

    /** J21 through the chart module's view model: a pair is scored and saved once; reopening it by its id saves nothing more. */
    @Test
    fun compatibilityResultHistoryAndDelete() {
        Robolectric.buildActivity(DangAnActivity::class.java).setup()
        val vm = cn.bmob.paipan.VM()
        fun person(name: String, sex: String, time: String) = Bundle().apply {
            putString("name", name); putString("sex", sex); putString("dateTime", time)
        }
        val one = person("张三", "MAN", "19900517083000")
        val two = person("小红", "WOMAN", "19920303100000")
        // A null id makes a new pair, which is scored and saved.
        vm.requestHePan(one, two, null)
        waitFor("the result") { vm.hePan.value != null }
        val result = vm.hePan.value!!
        assertEquals("小红", result.user2!!.name)
        // The score must lie between 0 and 100 inclusive.
        assertTrue(result.user1!!.lucks!!.isNotEmpty() && result.score!! in 0..100)
        vm.hepanrecord()
        waitFor("the history") { vm.hePanHistory.value != null }
        val saved = vm.hePanHistory.value!!.single()
        // The history entry carries the result's id, so scoring saved it.
        assertEquals(result.id, saved.id)
        // jsonData is a JSON string of the pair; name1 is the first person.
        assertEquals("张三", Gson().fromJson(saved.jsonData, HePanHistoryBean.JsonDD::class.java).name1)

        // Cleared, so the wait sees the new reply and not the old value.
        vm.hePan.value = null
        // Passing the saved id reopens that result instead of scoring a new pair.
        vm.requestHePan(one, two, saved.id)
        waitFor("the reopened result") { vm.hePan.value != null }
        assertEquals(result.score, vm.hePan.value!!.score)

        // Cleared again for the same reason before the history reload.
        vm.hePanHistory.value = null
        vm.hepanrecord()
        waitFor("the history again") { vm.hePanHistory.value != null }
        // Still one entry: reopening by id added nothing.
        assertEquals(1, vm.hePanHistory.value!!.size)
    }

    @Test
    fun initialsGroupLatinAndOtherNames() {
        // Chinese names group under their pinyin initial.
        assertEquals("Z", PinyinIndex.sectionKey("张三"))
        // Latin names group under their first letter, upper-cased.
        assertEquals("L", PinyinIndex.sectionKey("lily"))
        // A leading digit falls under #.
        assertEquals("#", PinyinIndex.sectionKey("3号"))
    }

    /** J18: opened signed out, the tab shows its prompt; a sign-in loads the user's charts at once, birth times as yyyy-MM-dd HH:mm. */
    @Test
    fun signingInLoadsTheList() {
        // The @Before step has already bumped count once, so 999 + count rebuilds that user's
        // number. With count at 1 it gives 13900001000.
        val phone = "1390000" + (999 + count) // the user signInWithThreeCharts made
        // Removing the token signs the user out before the tab is built.
        KvStore.mmkv().remove("token")
        val tab = archiveTab()
        assertEquals(View.VISIBLE, tab.mDBing.emptyLayout.visibility)
        with(Robolectric.buildActivity(LoginActivity::class.java).setup().get().mDBing) {
            phoneEdit.setText(phone)
            getCode.performClick()
            // The code exists on the server only after getCode's request arrives, so the test
            // polls for it.
            waitFor("the SMS code") { server.smsCode(phone) != null }
            codeEdit.setText(server.smsCode(phone))
            // The agreement box is checked before the login tap.
            agreeCheck.isChecked = true
            loginButton.performClick()
        }
        // The same tab loads the list once sign-in completes, without a new tab being built.
        waitFor("the list") { tab.names().size == 3 }
        assertEquals(View.GONE, tab.mDBing.emptyLayout.visibility)
        val row = tab.mDBing.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row's 19850101120000 is shown as 1985-01-01 12:00.
        assertEquals("1985-01-01 12:00", row.findViewById<TextView>(R.id.tvDate).text.toString())
    }

    /** J20: 笔记筛选's 格局 row finds the teacher's 正官格; 一般筛选's 标签 row lists the labels and 家人 keeps that label; 性别 女 keeps the women; 重置 lists everyone. */
    @Test
    fun filterByNotesLabelAndSex() {
        val token = KvStore.mmkv().decodeString("token")
        // Two more FAMILY records share one birth time and differ only in sex, so the label and
        // sex filters can split them.
        post("app/v3/saveBaZi", """{"name":"小红","sex":"WOMAN","dateTime":"19921008142000","type":"FAMILY","areaId":"-1"}""", token)
        // The new record's id comes back as data and is used for the note.
        val id = post("app/v3/saveBaZi", """{"name":"小明","sex":"MAN","dateTime":"19921008142000","type":"FAMILY","areaId":"-1"}""", token).getString("data")
        // Only this record gets a 格局 note, so the notes filter must return it alone.
        post("app/v3/teacher/update", """{"id":"$id","geJu":"正官格"}""", token)
        val tab = archiveTab()
        waitFor("the list") { tab.names().size == 5 }
        tab.mDBing.root.findViewById<View>(R.id.filterTv).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pages = tab.mDBing.root.findViewById<ViewPager2>(R.id.vp2)
        // Switches the filter pager to the page and returns the row at the position. It scrolls
        // the row into view first, since findViewHolderForAdapterPosition finds only laid-out
        // rows.
        fun row(page: Int, position: Int): View {
            pages.setCurrentItem(page, false)
            // Child 0 of the ViewPager2 is its RecyclerView, and the page's holder sits at the
            // page index.
            val holder = { (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page) }
            waitFor("filter page $page") { holder() != null }
            val rows = holder()!!.itemView.findViewById<RecyclerView>(R.id.recycle)
            rows.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            return rows.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Returns the first chip of a list after asserting its text.
        fun chip(list: RecyclerView, text: String) = list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv1).also { assertEquals(text, it.text) }
        fun apply(names: List<String>) {
            Thread.sleep(600) // the 确定 button takes one tap in 500 ms
            tab.mDBing.root.findViewById<View>(R.id.okTv).performClick()
            waitFor("the filtered list $names") { tab.names() == names }
        }

        // Page 1 is the notes page, and its row 4 holds the 格局 chips.
        chip(row(1, 4).findViewById(R.id.textRv), "正官格").performClick()
        apply(listOf("小明"))
        // A second tap unselects the chip, so the label filter that follows applies on its own;
        // otherwise only 小明 would remain.
        chip(row(1, 4).findViewById(R.id.textRv), "正官格").performClick()
        // cons1 on row 0 of the general page opens the label popup.
        row(0, 0).findViewById<View>(R.id.cons1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The labels show in a PopupWindow whose content is a RecyclerView.
        val labels = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
        chip(labels, "家人").performClick()
        // Both FAMILY records remain, in list order.
        apply(listOf("小红", "小明"))
        // The label pick is still on, so choosing female leaves only 小红.
        row(0, 2).findViewById<View>(R.id.female).performClick()
        apply(listOf("小红"))
        // 重置 drops every pick, the pages showing none
        tab.mDBing.root.findViewById<View>(R.id.resetTv).performClick()
        // After reset, the radio shows unchecked when the page is shown again.
        assertFalse(row(0, 2).findViewById<RadioButton>(R.id.female).isChecked)
        // All five names come back, in list order.
        apply(listOf("李四", "王五", "小红", "小明", "张三"))
    }

    /** J19, J21: HePan-add 起盘 with no birth time asks for it. */
    @Test
    fun hePanAddWithoutTimeAsksForIt() {
        // The HePanActivityAdd flag opens the form in the same add mode that tvAdd reached in the
        // compatibility flow.
        val intent = Intent(RuntimeEnvironment.getApplication(), DangAanUpdateActivity::class.java).putExtra("HePanActivityAdd", true)
        val form = Robolectric.buildActivity(DangAanUpdateActivity::class.java, intent).setup().get()
        form.mDBing.inputEdit.setText("小红")
        form.mDBing.btSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With a name but no birth time, saving stops at this toast.
        assertEquals("请选择出生时间", toast())
    }

    companion object {
        private lateinit var server: ApiServer
        private var count = 0

        @BeforeClass
        @JvmStatic
        fun start() {
            server = ApiServer.start(0)
            // The property is set before any activity is built, so the app's requests go to this
            // server.
            System.setProperty("api.base", server.base())
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }
}
