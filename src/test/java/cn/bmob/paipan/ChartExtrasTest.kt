/*
 * Robolectric tests for the chart screen (PaiPanActivity) and its side pages, run against a local
 * ApiServer that is started once per class and whose base URL is published under the "api.base"
 * system property. Each test builds real activities, clicks bound views and then polls with
 * waitFor. waitFor alternates a real-time sleep with advancing the paused main looper, so that
 * server answers handled on other threads can reach the UI. Tests that need an account run signIn,
 * which goes through the SMS login against the server, and tests that need a signed-out user clear
 * the token in KvStore. Several tests pause and destroy their controllers so that a page left
 * resumed does not react during a later test.
 */
package cn.bmob.paipan

import android.content.Intent
import testing.routeFrom
import testing.tapPopupItem
import android.os.Bundle
import android.os.Looper
import apistub.ApiServer
import cn.bmob.paipan.ui.DuanShiFragment
import cn.bmob.paipan.ui.MingZhuFragment
import cn.bmob.paipan.ui.PaiPanActivity
import cn.bmob.paipan.ui.PaiPanDuoPanFragment
import cn.bmob.paipan.ui.TeacherFragment
import com.alsara.bububazi.ui.LoginActivity
import cn.bmob.me.ui.PreferenceActivity
import cn.bmob.paipan.ui.JiChuFragment
import cn.bmob.paipan.ui.JiBenFragment
import cn.bmob.paipan.ui.HePanActivity
import common.HePanCache
import me.comment.base.java.utils.enums.TrunkEnum
import cn.bmob.paipan.data.AssertsInfoRvBean
import cn.bmob.paipan.ui.DuanYuActivity
import cn.bmob.paipan.ui.LiuQin1Fragment
import cn.bmob.paipan.ui.ZhiNengSiZhuActivity
import com.drake.brv.utils.models
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import common.KvStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.fail
import java.time.Duration

/** The chart page's other jobs against the API stand-in: case notes (断事), the personal and smart analyses, and the display preferences. */
@RunWith(RobolectricTestRunner::class)
class ChartExtrasTest {

    /**
     * The Robolectric application of the running test; each test gets a new one, which is why
     * routerContext runs before every test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** ARouter keeps the application of the first test that started it; point it at this test's. */
    @Before
    fun routerContext() {
        routeFrom(app)
    }

    /**
     * Polls for up to 1500 rounds of 10 ms real sleep plus 20 ms of looper time, so it waits at
     * least 15 s before failing. runCatching turns a predicate that throws (a fragment not yet
     * attached, a failed cast or !!) into "not done yet" instead of ending the test.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(1500) {
            if (runCatching(done).getOrDefault(false)) return
            // The real sleep lets the server and client threads make progress; the fake-clock idle
            // then runs the main-thread work they posted.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        fail("timed out waiting for $what")
    }

    /**
     * Runs the SMS login on a fresh LoginActivity: enter the phone, request a code, read back the
     * code the server recorded for that phone, tick the agreement and submit.
     */
    private fun signIn(phone: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.mDBing) {
            phoneEdit.setText(phone)
            getCode.performClick()
            // The code is sent asynchronously, so poll the server until it holds one for this
            // phone.
            waitFor("the SMS code") { server.smsCode(phone) != null }
            codeEdit.setText(server.smsCode(phone))
            agreeCheck.isChecked = true
            loginButton.performClick()
        }
        // The login screen finishing is the only sign the test has that the login succeeded.
        waitFor("the login") { login.isFinishing }
    }

    /** The chart as the form hands it over (no id: not saved yet), opened on its 断事 page. */
    private fun openNotes(person: Bundle): PaiPanActivity {
        // The caller's bundle goes into the intent as it is, so the test can later read the "id"
        // that the screen writes into it.
        val intent = Intent(app, PaiPanActivity::class.java).putExtra("bundle", person)
        val activity = Robolectric.buildActivity(PaiPanActivity::class.java, intent).setup().get()
        // The pager fragment's view model holds the cast chart; it stays null until the chart has
        // loaded.
        val pan = activity.supportFragmentManager.fragments.filterIsInstance<PaiPanDuoPanFragment>().first()
        waitFor("the chart") { pan.viewModel.paiPan.value != null }
        // Switches to pager page 3 without animation so that the 断事 page is created at once.
        pan.binding.vp2.setCurrentItem(3, false)
        // The 断事 page hosts two child forms (the MingZhuFragment and TeacherFragment that form
        // looks up); both must be attached before fields can be filled.
        waitFor("the 断事 forms") { notes(activity).childFragmentManager.fragments.size == 2 }
        return activity
    }

    private fun notes(a: PaiPanActivity) = a.supportFragmentManager.fragments.filterIsInstance<DuanShiFragment>().first()

    /**
     * Returns the first child fragment of type F on the 断事 page; reified lets filterIsInstance
     * check F at runtime.
     */
    private inline fun <reified F> form(a: PaiPanActivity): F =
        notes(a).childFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * A woman's FRIEND chart with no "id" key, which is how the form hands over a chart that has
     * not been saved yet.
     */
    private fun person() = Bundle().apply {
        putString("name", "李四")
        putString("sex", "WOMAN")
        putString("dateTime", "19880808080000")
        putString("areaId", "-1")
        putString("type", "FRIEND")
    }

    @Test
    fun notesOfAnUnsavedChartAreSavedOnItsNewIdAndComeBack() {
        signIn("13800000009")
        val person = person()
        val first = openNotes(person)
        form<MingZhuFragment>(first).binding.apply {
            // Takes the third entry of the occupation array and later compares against the same
            // resource, so the test does not depend on the wording.
            occupationTv.text = resources().getStringArray(com.pridatec.base.R.array.occupation)[2]
            healthEt.setText("胃弱")
        }
        form<TeacherFragment>(first).binding.apply {
            geJuTv.text = "正官格"
            liuQinEt.setText("父母双全")
        }
        notes(first).binding.loginBtn.performClick()
        // The id appears only after the server answers the save.
        waitFor("the chart's new id") { person.getString("id") != null }
        val id = person.getString("id")!!
        assertEquals(id, notes(first).viewModel.duanShiTeacherRequest.id)
        // Gives the note requests that follow the new id time to finish before the screen is
        // closed, so the reopened chart has something to read.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        first.finish()

        // Bundle(person) copies the bundle, which now carries the id, so the second screen opens
        // the saved chart.
        val again = openNotes(Bundle(person))
        val owner = form<MingZhuFragment>(again).binding
        // The forms fill asynchronously from the server, so the test waits on one field and then
        // checks the others.
        waitFor("the owner form filled") { owner.healthEt.text.toString() == "胃弱" }
        assertEquals(resources().getStringArray(com.pridatec.base.R.array.occupation)[2], owner.occupationTv.text.toString())
        assertEquals("", owner.wealthTv.text.toString())
        assertEquals("正官格", form<TeacherFragment>(again).binding.geJuTv.text.toString())
        assertEquals("父母双全", form<TeacherFragment>(again).binding.liuQinEt.text.toString())
    }

    @Test
    fun savingSignedOutGoesToSignIn() {
        KvStore.mmkv().encode("token", "")
        val person = person()
        val activity = openNotes(person)
        notes(activity).binding.loginBtn.performClick()
        // One second of looper time lets the click's posted work run before the started activity
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(person.getString("id"))
    }

    private fun resources() = app.resources

    @Test
    fun displaySettingsShowTheSampleChart() {
        val settings = Robolectric.buildActivity(cn.bmob.me.ui.BaseSettingActivity::class.java).setup().get()
        assertEquals("基本命盘显示设置", settings.mDBing.titleBinding.titleText.text.toString())
        val page = settings.supportFragmentManager.fragments.filterIsInstance<JiChuFragment>().single()
        waitFor("the sample chart") { page.binding.include2.columns[2].text.isNotEmpty() }
        // The first argument is the failure message, so a mismatch prints the actual time line.
        assertTrue(page.binding.include1.timeYangLi.text.toString(), page.binding.include1.timeYangLi.text.contains("1990"))
    }

    /**
     * Counts the colour spans in column 0 of JiChuFragment's table; a smaller count after the
     * preferences change means some colouring was turned off. If the text is not yet Spanned the
     * cast throws, and waitFor treats that as not ready.
     */
    private fun colouredStems(a: PaiPanActivity): Int {
        val text = a.supportFragmentManager.fragments.filterIsInstance<JiChuFragment>().first().binding.include2.columns[0].text
        return (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java).size
    }

    /** The commander line, the year stem and the year branch on the foundation page, each coloured or not. */
    private fun colouredCommanderAndStem(a: PaiPanActivity): List<Boolean> {
        val page = a.supportFragmentManager.fragments.filterIsInstance<JiBenFragment>().first()
        // Forces a commander of JIA so that the commander line has content whatever the server
        // returned; assigning the copy makes the page render again.
        page.viewModel.paiPan.value = page.viewModel.paiPan.value!!.copy(personnelCommander = TrunkEnum.JIA)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val year = page.binding.yearTv.text as Spanned
        // yearTv holds a label line, then the stem line, then the branch line. The stem sits just
        // after the first newline and the branch two characters later, past the second newline:
        // for "X\n庚\n午" the stem is at 2 and the branch at 4.
        val stem = year.indexOf('\n') + 1
        return listOf(page.binding.include2.siLinTv.text as Spanned, year.subSequence(stem, stem + 1) as Spanned,
            year.subSequence(stem + 2, stem + 3) as Spanned)
            .map { it.getSpans(0, it.length, ForegroundColorSpan::class.java).isNotEmpty() }
    }

    @Test
    fun untickedPreferencesChangeTheChartPage() {
        val controller = Robolectric.buildActivity(PaiPanActivity::class.java,
            Intent(app, PaiPanActivity::class.java).putExtra("bundle", person())).setup()
        val chart = controller.get()
        val pan = chart.supportFragmentManager.fragments.filterIsInstance<PaiPanDuoPanFragment>().first()
        waitFor("the chart") { colouredStems(chart) > 0 }
        val before = colouredStems(chart)
        assertEquals(2, pan.binding.vp2.currentItem)
        assertEquals(listOf(true, true, true), colouredCommanderAndStem(chart))

        // The popup must be built before tapPopupItem can press one of its items.
        pan.setupPopup()
        tapPopupItem(pan, R.id.tvPianHao)
        // The preferences screen is built from the intent the chart started, as the system would
        // launch it.
        val prefs = Robolectric.buildActivity(PreferenceActivity::class.java, shadowOf(chart).nextStartedActivity).setup()
        prefs.get().mDBing.apply {
            zangGanCb.performClick()
            xiPanCb.performClick()
            yangGanCb.performClick()
            siZhuCb.performClick()
        }
        // The preferences screen is destroyed first; then pausing and resuming the chart makes it
        // pick up the new settings and reload.
        prefs.pause().stop().destroy()
        controller.pause().resume()
        waitFor("the chart reloaded") { colouredStems(chart) < before }
        assertEquals(listOf(false, false, false), colouredCommanderAndStem(chart))

        val again = Robolectric.buildActivity(PaiPanActivity::class.java,
            Intent(app, PaiPanActivity::class.java).putExtra("bundle", person())).setup().get()
        // The settings are kept, so a chart opened afterwards starts on page 1 instead of 2.
        assertEquals(1, again.supportFragmentManager.fragments.filterIsInstance<PaiPanDuoPanFragment>().first().binding.vp2.currentItem)
    }

    /** The chart handed to 合盘 is taken there once; 偏好 on another chart later reloads that chart. */
    @Test
    fun aChartHandedToCompatibilityIsNotShownAgainAfterPreferences() {
        // Opens a chart for the given name and waits until it has loaded; the controller is
        // returned so the test can drive its lifecycle.
        fun open(name: String): Pair<org.robolectric.android.controller.ActivityController<PaiPanActivity>, PaiPanDuoPanFragment> {
            val controller = Robolectric.buildActivity(PaiPanActivity::class.java,
                Intent(app, PaiPanActivity::class.java).putExtra("bundle", person().apply { putString("name", name) })).setup()
            val pan = controller.get().supportFragmentManager.fragments.filterIsInstance<PaiPanDuoPanFragment>().first()
            waitFor("the chart of $name") { pan.viewModel.paiPan.value != null }
            return controller to pan
        }
        val (_, first) = open("甲")
        tapPopupItem(first, R.id.tvHePan)
        // Building HePanActivity from the started intent completes the hand-over, after which
        // HePanCache.bundle1 holds the first chart.
        Robolectric.buildActivity(HePanActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals("甲", HePanCache.bundle1!!.getString("name"))
        val (controller, second) = open("乙")
        tapPopupItem(second, R.id.tvPianHao)
        // The current chart object is kept so that the reload can be detected by identity, because
        // the reload yields a new object.
        val shown = second.viewModel.paiPan.value
        controller.pause().resume()
        // the reload ends within this test, so no late answer reaches the next one
        waitFor("the reloaded chart") { second.viewModel.paiPan.value !== shown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After the reload the second screen still shows its own person, not the one handed to 合盘.
        assertEquals("乙", second.viewModel.bundle!!.getString("name"))
    }

    @Test
    fun personalAnalysisShowsTheChartsSectionsAndLocksTheRestForNonMembers() {
        signIn("13800000019")
        val chart = Robolectric.buildActivity(PaiPanActivity::class.java,
            Intent(app, PaiPanActivity::class.java).putExtra("bundle", person())).setup().get()
        val pan = chart.supportFragmentManager.fragments.filterIsInstance<PaiPanDuoPanFragment>().first()
        // The analysis button becomes visible only after the chart has loaded.
        waitFor("the analysis button") { pan.binding.analyseIv.visibility == android.view.View.VISIBLE }
        pan.binding.analyseIv.performClick()
        val controller = Robolectric.buildActivity(DuanYuActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        with(page.mDBing) {
            // All three must hold at once: seven section models, the relation binding set, and the
            // vxFl row shown.
            waitFor("the sections") { dyTitleRv.models?.size == 7 && relation != null && vxFl.visibility == android.view.View.VISIBLE }
            assertEquals("姓名：李四", tvLabel7.text.toString())
            assertTrue(tvLabel9.text.toString(), tvLabel9.text.endsWith("（坤造）"))
            assertTrue(tvLabel1.text.toString(), tvLabel1.text.contains("月干庚·日干乙：庚乙合化金"))
            val sections = dyTitleRv.models!!.map { it as AssertsInfoRvBean }
            assertTrue(sections[0].list!![0], sections[0].list!![0].startsWith("日主乙生于秋月"))
            // A null list marks a section whose content is withheld.
            assertTrue(sections.drop(1).all { it.list == null })

            addVxTv.performClick()
            val clip = app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
            assertEquals("sample-service", clip.getItemAt(0).text.toString())
            // A few looper passes let the RecyclerView lay out its rows, so that position 1 has a
            // view holder whose lock can be clicked.
            repeat(5) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            val lock = dyTitleRv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.duanYuLock)
            lock.performClick()
            assertEquals("cn.bmob.me.ui.VipActivity", shadowOf(app).nextStartedActivity.component!!.className)
            // The same lock is clicked again with the token cleared, which sends it to
            // LoginActivity instead.
            KvStore.mmkv().encode("token", "")
            lock.performClick()
        }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // a page left resumed would reload on a later test's network-state change
        controller.pause().stop().destroy()
    }

    @Test
    fun smartAnalysisShowsTheChartsRelationsAndReloadsWhenTheNetworkComesBack() {
        val chart = Robolectric.buildActivity(PaiPanActivity::class.java,
            Intent(app, PaiPanActivity::class.java).putExtra("bundle", person())).setup().get()
        // A lambda, so that every call looks up the fragment currently attached.
        val jiChu = { chart.supportFragmentManager.fragments.filterIsInstance<JiChuFragment>().first() }
        waitFor("the chart") { jiChu().binding.include2.columns[2].text.isNotEmpty() }
        jiChu().binding.include3.zhiNengSiZhuTv.performClick()
        val controller = Robolectric.buildActivity(ZhiNengSiZhuActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        // Gives the models of the RecyclerView with this id, or an empty list when the view or its
        // models are missing.
        val rows = { id: Int -> page.findViewById<androidx.recyclerview.widget.RecyclerView>(id)?.models.orEmpty() }
        waitFor("the 干支 page") { rows(R.id.ganZhiBottomRv).isNotEmpty() }
        assertEquals(listOf("月干庚·日干乙：庚乙合化金", "日干乙·时干庚：乙庚合化金"), rows(R.id.ganZhiTopRv))
        assertTrue(rows(R.id.ganZhiBottomRv).toString(), rows(R.id.ganZhiBottomRv).containsAll(listOf("年支辰·月支申：辰申半合", "年支辰·时支辰：辰辰自刑")))

        page.binding.vp2.setCurrentItem(2, false)
        // For a woman, pager page 2 is a LiuQin1Fragment; the wait ends only once its view exists.
        waitFor("a woman's 六亲 page") { page.supportFragmentManager.fragments.any { it is LiuQin1Fragment && it.view != null } }
        val liuQin = page.supportFragmentManager.fragments.first { it is LiuQin1Fragment }.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        waitFor("the relatives") { liuQin.models.orEmpty().isNotEmpty() }
        assertTrue(liuQin.models.toString(), liuQin.models!!.contains("月干 庚 正官：丈夫"))

        // The relations are cleared first, so that only a reload can make them non-null again.
        page.vm.relationBean.value = null
        // The state manager is a process-wide singleton, which is why every test destroys any page
        // it leaves resumed.
        me.libbase.network.manager.NetworkStateManager.instance.mNetworkStateCallback.value = common.NetState(true)
        waitFor("the relations reloaded") { page.vm.relationBean.value != null }
        controller.pause().stop().destroy()
    }

    companion object {
        /**
         * One server serves every test in the class.
         */
        private lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 lets the system choose a free port; the resulting base URL is published as
            // "api.base" and is cleared again after the class.
            server = ApiServer.start(0)
            System.setProperty("api.base", server.base())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("api.base")
        }
    }
}
