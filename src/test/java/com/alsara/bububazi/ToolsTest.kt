/*
 * Opens the tools module's screens through ARouter routes under Robolectric. A local ApiServer is
 * started once per class, and its address goes into the api.base system property. open() navigates
 * a route, and start() builds whichever activity was started next. waitFor() alternates short
 * sleeps with main-looper idling until network-backed views fill, and pick() drives the date
 * dialog's wheels by reflection. Tests that need a user call login() first, which reads the SMS
 * code back from the server. Every test treats shadowOf(app).nextStartedActivity as a queue, so
 * leftover intents must be drained before the next start().
 */
package com.alsara.bububazi

import android.app.Activity
import testing.routeFrom
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import apistub.ApiServer
import cn.bmob.tools.data.CheckModel
import cn.bmob.tools.data.FestivalDayBean
import cn.bmob.tools.ui.DateConversionActivity
import cn.bmob.tools.ui.FestivalActivity
import cn.bmob.tools.ui.FurnitureArrangementActivity
import cn.bmob.tools.ui.FurnitureDetailActivity
import cn.bmob.tools.ui.FurnitureHistoryActivity
import cn.bmob.tools.ui.SuspendedCompassActivity
import cn.bmob.tools.ui.fragment.DateCalculationFragment
import cn.bmob.tools.ui.fragment.DateConverFragment
import cn.bmob.tools.ui.fragment.DateIntervalFragment
import cn.bmob.tools.ui.fragment.FestivalBookFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.bmob.tools.ui.fragment.ToolsFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alsara.bububazi.ui.LoginActivity
import com.drake.brv.utils.models
import me.comment.base.ui.WebActivity
import me.comment.base.ui.dialog.ShotOrPhotoDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar
import java.util.TimeZone

/** The tools module's screens, started from their routes as a user would, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** ARouter keeps the context of its first init; each test has an application of its own. */
    @Before
    fun routeFromThisApp() {
        routeFrom(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Prefers the plain toast text; for a toast with a custom view it falls back to the first
     * TextView text found inside that view.
     */
    private fun toast(): String? =
        ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /**
     * Checks before each sleep, so a condition that is already true returns at once. After 2000
     * rounds of 10 ms plus an idle (at least 20 s), it fails and reports the latest toast, which
     * can show an error message shown to the user.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2000) {
            if (done()) return
            Thread.sleep(10)
            // Idling after the sleep lets results posted from background threads reach the views.
            idle()
        }
        fail("timed out waiting for $what (last toast: ${toast()})")
    }

    /** Navigates the route and builds the screen it started. */
    private fun <T : Activity> open(route: String, cls: Class<T>): T {
        ARouter.getInstance().build(route).navigation()
        return start(cls)
    }

    /**
     * Pops the oldest unread started intent, checks its target class, and builds the activity from
     * that intent so its extras arrive; visible() attaches the window so isShown checks work.
     */
    private fun <T : Activity> start(cls: Class<T>): T {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().visible().get()
    }

    /**
     * The models list can be null before any data is set, and treating that as empty keeps waitFor
     * conditions simple.
     */
    private fun rows(rv: RecyclerView) = rv.models.orEmpty()

    /**
     * Collects every TextView's text depth-first in child order; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun toolsGridRoutesToItsScreensAndWebReports() {
        // A bare AppCompatActivity hosts the fragment, so only the fragment's own taps start
        // activities.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val tools = ToolsFragment()
        // commitNow attaches the fragment synchronously, so its binding exists for the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tools).commitNow()
        waitFor("the banner") { tools.mDBing.bannerView.visibility == View.VISIBLE }
        val rv = tools.mDBing.rv
        idle()
        fun tap(name: String) {
            // Grid rows are mixed: a tool is a Triple whose first element is its title, and
            // category rows are something else.
            val i = rows(rv).indexOfFirst { it is Triple<*, *, *> && it.first == name }
            // Only laid-out rows have a view holder, so the row is scrolled into view before it is
            // looked up.
            rv.scrollToPosition(i)
            idle()
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            idle()
        }
        // Category titles span the five columns, tools take one.
        val spans = (rv.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanSizeLookup
        // Position 0 is a category title taking all five spans; position 1 is the first tool,
        // taking one.
        assertEquals(5, spans.getSpanSize(0))
        assertEquals(1, spans.getSpanSize(1))

        tap("节日节气")
        assertEquals(FestivalActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap("面相分析")
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://web.example/pages/face/face", web.getStringExtra("linkUrl"))
        // Location permission is granted up front, and the assertion below expects the map tool's
        // tap to start the map screen directly.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        tap("地图罗盘")
        assertEquals("cn.bmob.tools.ui.MapActivity", shadowOf(app).nextStartedActivity.component!!.className)

        val book = open("/tools/BookActivity", cn.bmob.tools.ui.BookActivity::class.java)
        // isShown needs the window attached, which start() provides through visible().
        assertTrue(book.mDBing.includeTitle.root.isShown)
    }

    /** The date tool's page [i] (its tab tapped). */
    private fun <F : androidx.fragment.app.Fragment> page(tool: DateConversionActivity, i: Int): F {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position here, so page i is found as "f$i" after its tab is tapped.
        tool.mDBing.tabLayout.getChildAt(i).performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        return tool.supportFragmentManager.findFragmentByTag("f$i") as F
    }

    /** Taps [row] (a debounced view) and turns the time dialog's wheels to the date, then confirms. */
    private fun pick(tool: DateConversionActivity, row: View, vararg ymdhm: Int) {
        // The row drops clicks within 500 ms of the previous one by wall clock, so waiting 510 ms
        // keeps consecutive picks from being ignored.
        Thread.sleep(510)
        row.performClick()
        idle()
        val dialog = tool.supportFragmentManager.findFragmentByTag("TimeSelectDialogFm")!!.requireView()
        val wheels = dialog.findViewById<ViewGroup>(com.pridatec.base.R.id.timepicker)
        // setValueInternal with notify set to true fires the wheels' change listeners as a scroll
        // would; NumberPicker's public setValue passes false.
        val turn = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
        // Wheel values are offsets: years count from 1900 and month and day are zero-based,
        // followed by hour, minute and a zero for the last wheel. For example, 2024, 2, 10 becomes
        // 124, 1, 9, 0, 0, 0.
        val values = listOf(ymdhm[0] - 1900, ymdhm[1] - 1, ymdhm[2] - 1, ymdhm.getOrElse(3) { 0 }, ymdhm.getOrElse(4) { 0 }, 0)
        values.forEachIndexed { i, v -> turn.invoke(wheels.getChildAt(i), v, true) }
        dialog.findViewById<View>(com.pridatec.base.R.id.tvSubmit).performClick()
        idle()
    }

    @Test
    fun dateToolsCountDaysShiftADateAndConvertIt() {
        val tool = open("/tools/DateConversionActivity", DateConversionActivity::class.java)
        val interval = page<DateIntervalFragment>(tool, 0)
        pick(tool, interval.binding.linearLayout3, 2024, 2, 10)
        pick(tool, interval.binding.linearLayout4, 2025, 1, 29)
        assertEquals("公历2024/02/10", interval.binding.tvTime.text.toString())
        assertEquals("公历2025/01/29", interval.binding.tvTime2.text.toString())
        // From 2024/02/10 to 2025/02/10 is 366 days because 2024 has 29 February, and 29 January
        // is 12 days earlier, giving 354.
        assertEquals("354", interval.binding.tvDays.text.toString())

        val calc = page<DateCalculationFragment>(tool, 1)
        pick(tool, calc.mDBing.linearLayout3, 2025, 1, 29)
        // Before is the default direction, so the 100 days are subtracted.
        assertTrue(calc.mDBing.rbBefore.isChecked)
        calc.mDBing.etDay.setText("100")
        idle()
        // 2025/01/29 minus 100 days: 29 days back reaches 2024/12/31, 31 more reach 11/30, 30 more
        // reach 10/31, and the last 10 land on 2024/10/21.
        assertEquals("2024/10", calc.mDBing.tvYearMonth.text.toString())
        assertEquals("21", calc.mDBing.tvDay.text.toString())
        assertEquals("农历 甲辰年九月十九", calc.mDBing.tvConvertedDate.text.toString())
        // The pillars come from a server request, so they are polled for rather than read at once.
        waitFor("the shifted date's pillars") { calc.mDBing.tvGanZhi.text.toString() == "甲辰年 甲戌月 戊午日" }

        val convert = page<DateConverFragment>(tool, 2)
        pick(tool, convert.binding.linearLayout3, 1990, 5, 17, 8, 30)
        assertEquals("公历1990/05/17", convert.binding.tvLunar.text.toString())
        assertEquals("庚午年四月廿三", convert.binding.tvCalendar.text.toString())
        waitFor("the pillars") { convert.binding.tvGanZhi.text.toString() == "庚午年 辛巳月 壬午日" }

        // Each page shows its own request's pillars.
        page<DateCalculationFragment>(tool, 1)
        calc.mDBing.etDay.setText("10")
        // Ten days back gives 2025/01/19 and a new request, while the convert page's pillars must
        // stay as they were, so the two pages keep separate results.
        waitFor("the new shift's pillars") { calc.mDBing.tvGanZhi.text.toString() == "甲辰年 丁丑月 戊子日" }
        assertEquals("庚午年 辛巳月 壬午日", convert.binding.tvGanZhi.text.toString())
    }

    @Test
    fun intervalCountsTheLeapDayAndIgnoresTheOrder() {
        val tool = open("/tools/DateConversionActivity", DateConversionActivity::class.java)
        val interval = page<DateIntervalFragment>(tool, 0)
        pick(tool, interval.binding.linearLayout3, 2024, 3, 1)
        pick(tool, interval.binding.linearLayout4, 2024, 2, 28)
        // Picking the earlier date second still counts forward: 28 February to 1 March 2024 passes
        // the 29th, giving 2.
        assertEquals("2", interval.binding.tvDays.text.toString())
        pick(tool, interval.binding.linearLayout4, 2023, 3, 1)
        // 2023/03/01 to 2024/03/01 includes 29 February 2024, so the result is 366.
        assertEquals("366", interval.binding.tvDays.text.toString())
        // whole days across a spring-forward day
        val zone = TimeZone.getDefault()
        // In this zone 10 March 2024 has only 23 hours, so 1 to 31 March is 30 days minus an hour,
        // and dividing elapsed milliseconds by a day would floor to 29.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            pick(tool, interval.binding.linearLayout4, 2024, 3, 31)
            assertEquals("30", interval.binding.tvDays.text.toString())
        } finally {
            // The default zone is process-wide, so it is restored even when the assertion fails.
            TimeZone.setDefault(zone)
        }
        // the pager gets a new page each time it asks
        val pages = tool.mDBing.vp2.adapter as FragmentStateAdapter
        // Two calls for the same position must return two distinct fragment instances.
        assertNotSame(pages.createFragment(0), pages.createFragment(0))
    }

    @Test
    fun festivalPagesListThisYearsHolidaysSolarTermsAndFestivals() {
        val festival = open("/tools/FestivalActivity", FestivalActivity::class.java)
        val pager = festival.mDBing.vp2
        fun page(i: Int): RecyclerView {
            festival.mDBing.tabLayout.getChildAt(i).performClick()
            idle()
            // Confirms the tab moved the pager before the fragment is looked up by its "f" tag.
            assertEquals(i, pager.currentItem)
            return festival.supportFragmentManager.findFragmentByTag("f$i")!!.view!!.findViewById(cn.bmob.tools.R.id.rv)
        }
        // Days in these lists are yyyyMMdd strings, so the current year is compared as a
        // four-character prefix.
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()

        val holidays = page(0)
        waitFor("the holidays") { rows(holidays).isNotEmpty() }
        val days = rows(holidays).map { it as FestivalDayBean }
        assertTrue(days.all { it.day!!.startsWith(year) })
        // With the yyyyMMdd format, this holiday is expected on the first of October of the
        // current year.
        assertTrue(days.any { it.name == "国庆节" && it.day == "${year}1001" })
        assertTrue(days.any { it.name == "春节" })

        // The 24 terms, each on its next date from now, in date order.
        val terms = rows(page(1)).map { it as FestivalDayBean }
        assertEquals(24, terms.size)
        // Fixed-width yyyyMMdd strings sort the same way as the dates they hold, so string order
        // checks date order.
        assertEquals(terms.map { it.day }, terms.map { it.day }.sortedBy { it })
        assertTrue(terms.map { it.name }.containsAll(listOf("立春", "冬至", "清明")))

        val book = page(2)
        waitFor("the festivals") { rows(book).isNotEmpty() }
        val festivals = rows(book).map { it as FestivalDayBean }
        assertTrue(festivals.all { it.day!!.length == 8 })
        assertEquals(festivals.map { it.day }, festivals.map { it.day }.sortedBy { it })
        idle()
        assertTrue(texts(book).isNotEmpty())
        // the same list delivered again shows the same days
        (festival.supportFragmentManager.findFragmentByTag("f2") as FestivalBookFragment).viewModel.festivalsDay.apply { value = value }
        idle()
        // Redelivery must leave every day in its eight-character form.
        assertTrue(rows(book).all { (it as FestivalDayBean).day!!.length == 8 })
        val pages = pager.adapter as FragmentStateAdapter
        assertNotSame(pages.createFragment(2), pages.createFragment(2))
    }

    @Test
    fun furniturePhotoIsSavedListedAndDeleted() {
        login()
        val room = open("/tools/FurnitureArrangementActivity", FurnitureArrangementActivity::class.java)
        val photo = File(app.cacheDir, "room.png").apply {
            // A small blank PNG in the cache directory serves as the picture the picker returns.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        fun pickAndSave(from: View) {
            from.performClick()
            idle()
            // Choosing the photo option starts an activity for a result, which is captured next.
            val sheet = room.supportFragmentManager.findFragmentByTag("spd") as ShotOrPhotoDialog
            sheet.mDataBind.photo.performClick()
            idle()
            val pick = shadowOf(room).nextStartedActivityForResult
            // The result comes back as OK with the file's Uri in its data, the way a gallery pick
            // returns one.
            shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            idle()
            assertEquals(View.VISIBLE, room.mDBing.save.visibility)
            // The earlier upload result is kept so the wait can tell a new one from it, and toasts
            // are reset so an older success toast doesn't end the wait.
            val saved = room.viewModel.uploadResult.value
            ShadowToast.reset()
            room.mDBing.save.performClick()
            waitFor("the upload") { toast() == "保存成功" || room.viewModel.uploadResult.value != saved }
        }
        pickAndSave(room.mDBing.ivAdd)
        // The save button takes one click per 500 ms (clickNoRepeat, on the wall clock).
        Thread.sleep(600)
        // The bottom bar is the second way to add a picture, so two pictures are saved in all.
        pickAndSave(room.mDBing.llbottom)

        room.mDBing.includeTitle.toolbarRight.performClick()
        val history = start(FurnitureHistoryActivity::class.java)
        val rv = history.mDBing.rv
        waitFor("the pictures") { rows(rv).size == 2 }

        // Select mode: check the newest picture and delete it.
        history.mDBing.title.tvToolbarRight.performClick()
        idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(cn.bmob.tools.R.id.ivSwitch).performClick()
        idle()
        // The first row's model is a CheckModel whose checked flag follows the switch.
        assertTrue((rows(rv)[0] as CheckModel).checked)
        history.mDBing.del.performClick()
        waitFor("the delete") { rows(rv).size == 1 }

        // The other one from its detail page.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = start(FurnitureDetailActivity::class.java)
        detail.mDBing.title.toolbarRight.performClick()
        waitFor("the detail's delete") { detail.isFinishing }
        // The history list is reloaded explicitly after the detail page deletes its picture and
        // finishes.
        history.mDBing.page.refresh()
        waitFor("the empty list") { rows(rv).isEmpty() }
    }

    @Test
    fun compassTurnsWithTheSensorAndLocks() {
        val sm = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The orientation sensor is added before the screen opens, so a default one already exists
        // when the screen starts.
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        val compass = open("/tools/SuspendedCompassActivity", SuspendedCompassActivity::class.java)
        fun feed(azimuth: Float) {
            val sensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            // values[0] carries the azimuth; the other two angles stay 0.
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(azimuth, 0f, 0f)).build())
        }
        with(compass.mDBing) {
            feed(90f)
            assertEquals("90.0°", tvDirectionText.text)
            assertEquals("坐：西", tvSitting.text)
            assertEquals("向：东", tvPointing.text)
            // The dial turns opposite to the heading, so a 90° reading gives a rotation of -90.
            assertEquals(-90f, compassView.rotation, 0.01f)
            // Each band sits opposite the way it faces.
            for ((azimuth, sitting, facing) in listOf(Triple(225f, "东北", "西南"), Triple(270f, "东", "西"), Triple(180f, "北", "南"))) {
                feed(azimuth)
                assertEquals("坐：$sitting", tvSitting.text)
                assertEquals("向：$facing", tvPointing.text)
            }
            // The last reading in the loop was 180°, so the dial sits at -180.
            assertEquals(-180f, compassView.rotation, 0.01f)

            // Once locked, the screen ignores the 300° reading, and the text and rotation keep
            // their 180° values.
            llLock.performClick()
            feed(300f)
            assertEquals("180.0°", tvDirectionText.text)
            assertEquals(-180f, compassView.rotation, 0.01f)
        }
    }

    /** A signed-in user (the furniture screens need one): SMS login through the login screen. */
    private fun login() {
        val phone = "13900139000"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.mDBing) {
            phoneEdit.setText(phone)
            getCode.performClick()
            // The code is read back from the server once it has recorded one for this number.
            waitFor("the SMS code") { server.smsCode(phone) != null }
            codeEdit.setText(server.smsCode(phone))
            agreeCheck.isChecked = true
            loginButton.performClick()
        }
        waitFor("the login") { login.isFinishing }
        // Drains every intent started during login, so the next start() sees only the screen it
        // expects.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    companion object {
        private lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(0)
            // Set before any test runs, so the app's network layer points at this server.
            System.setProperty("api.base", server.base())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Cleared so later test classes don't reach a stopped server.
            System.clearProperty("api.base")
        }
    }
}
