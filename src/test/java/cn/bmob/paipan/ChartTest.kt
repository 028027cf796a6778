/*
 * Robolectric tests of the chart screen for a man born by default at 1990-05-17 08:30 in 北京市东城区,
 * run against an ApiServer started once per class. openChart builds PaiPanActivity from a bundle
 * shaped like the one the form produces, and waits until the foundation page has drawn its hour
 * pillar. Tests then read the pillars, the book text, the luck, year and month adapters of
 * XiPanFragment, the shen-sha popup, the two-hour arrows and the member-only locks. Some tests
 * assign a modified copy of the view model's paiPan to reach cases the server's chart does not
 * produce, and rely on the pages rendering it again.
 */
package cn.bmob.paipan

import android.content.Intent
import testing.routeFrom
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import apistub.ApiServer
import cn.bmob.paipan.data.FleetMonth
import cn.bmob.paipan.data.FleetYear
import cn.bmob.paipan.ui.JiBenFragment
import cn.bmob.paipan.ui.JiChuFragment
import cn.bmob.paipan.ui.PaiPanActivity
import cn.bmob.paipan.ui.PaiPanDuoPanFragment
import cn.bmob.paipan.ui.XiPanFragment
import cn.bmob.paipan.ui.dialog.ShenShaDialog
import common.KvStore
import androidx.recyclerview.widget.RecyclerView
import me.comment.base.java.utils.enums.XingXiuEnum
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The chart page and its pages, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChartTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 1500 rounds, at least 15 s of real sleep; a predicate that throws, such as
     * lines()[2] on text that is not filled yet, counts as not done.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(1500) {
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        fail("timed out waiting for $what")
    }

    /** The chart as the form hands it over: 1990-05-17 08:30 (or [dateTime]), a man, in a chosen city. */
    private fun openChart(dateTime: String = "19900517083000"): PaiPanActivity {
        // The same keys the form puts into the bundle it hands to the chart screen.
        val person = Bundle().apply {
            putString("name", "张三")
            putString("sex", "MAN")
            putString("dateTime", dateTime)
            putString("areaId", "110101")
            putString("areaName", "北京市东城区")
        }
        val intent = Intent(app, PaiPanActivity::class.java).putExtra("bundle", person)
        val activity = Robolectric.buildActivity(PaiPanActivity::class.java, intent).setup().get()
        waitFor("the foundation page") { jiBen(activity).binding.hourTv.text.isNotEmpty() }
        return activity
    }

    /**
     * The pager's pages are looked up in the activity's fragment manager; the first one of type F
     * is returned.
     */
    private inline fun <reified F> page(activity: PaiPanActivity): F =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun jiBen(activity: PaiPanActivity) = page<JiBenFragment>(activity)

    @Test
    fun castChartFillsThePages() {
        val activity = openChart()
        val pan = page<PaiPanDuoPanFragment>(activity)
        assertEquals(2, pan.binding.vp2.currentItem)
        with(jiBen(activity).binding) {
            assertEquals("庚午", yearTv.text.lines()[1] + yearTv.text.lines()[2])
            assertEquals("辛巳", monthTv.text.lines()[1] + monthTv.text.lines()[2])
            assertEquals("壬午", dayTv.text.lines()[1] + dayTv.text.lines()[2])
            assertEquals("甲辰", hourTv.text.lines()[1] + hourTv.text.lines()[2])
            assertTrue(jiTv.text.toString(), jiTv.text.startsWith("出生于立夏后"))
            assertEquals("出生地：北京市东城区", include1.addressTv.text.toString())
        }
        val jiChu = page<JiChuFragment>(activity)
        // The book text is loaded from the server after the chart has loaded.
        waitFor("the first book's first chapter") {
            jiChu.binding.include3.bookContent.text.toString() == "欲识三元万法宗，先观帝载与神功。"
        }
        val xiPan = page<XiPanFragment>(activity)
        waitFor("the detailed page's days") { xiPan.bindingAdapterDay.itemCount > 0 }
        assertTrue(xiPan.binding.columns[0].text.toString(), xiPan.binding.columns[0].text.contains("大运"))
        assertTrue(xiPan.binding.ageLayout.ageText.text.endsWith("岁"))
        // the lucks begin with the years from birth before the first luck (小运), which have no pillar
        assertEquals(1990, pan.viewModel.paiPan.value!!.lucks!![0].startYear)
        // Checking luck 0, which has no pillar, redraws column 0, and the label must not print
        // "null" for the missing pillar.
        xiPan.bindingAdapterLuck.setChecked(0, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(xiPan.binding.columns[0].text.let { it.startsWith("大运") && !it.contains("null") })
    }

    /** After 大寒 the next term is the coming 立春; with no luck picked 星运 is empty, and a year cell picks its luck. */
    @Test
    fun chartsBeforeLiChunOrWithNoLuckPicked() {
        val january = jiBen(openChart("20240125083000")).binding.jiTv.text.toString()
        // The term line counts days and hours since 大寒 and days until 立春.
        assertTrue(january, january.contains(Regex("大寒后\\d+天\\d+小时,立春前\\d+天")))
        val activity = openChart()
        val pan = page<PaiPanDuoPanFragment>(activity)
        // a chart made here, not read from the server, has no luck picked
        val bean = pan.viewModel.paiPan.value!!.copy()
        // With no luck picked, the 星运 text for the day is empty.
        assertEquals("", bean.xingYunShow(bean.day))
        pan.viewModel.paiPan.value = bean
        val xiPan = page<XiPanFragment>(activity)
        waitFor("no luck picked") { xiPan.bindingAdapterLuck.checkedCount == 0 }
        // Measuring and laying out by hand at fixed sizes makes the RecyclerViews bind their rows,
        // so that getChildAt(0) exists.
        val rows = xiPan.binding.liuNianRv2.apply { measure(0, 0); layout(0, 0, 1080, 5000) }
        val years = rows.getChildAt(0).findViewById<RecyclerView>(R.id.plateRv2).apply { measure(0, 0); layout(0, 0, 1080, 200) }
        years.getChildAt(0).findViewById<View>(R.id.plateText).performClick()
        // Clicking the first year cell picks the luck at position 0.
        assertEquals(listOf(0), xiPan.bindingAdapterLuck.checkedPosition)
    }

    @Test
    fun mansionCodesFoldByTwentyEight() {
        // Codes fold modulo 28: 15 and 43 (15 + 28) give the same mansion, and -1 folds to 27.
        assertEquals(XingXiuEnum.LOU, XingXiuEnum.fromCode(15))
        assertEquals(XingXiuEnum.LOU, XingXiuEnum.fromCode(43))
        assertEquals(XingXiuEnum.ZHEN, XingXiuEnum.fromCode(-1))
    }

    @Test
    fun shenShaNameOpensItsExplanation() {
        val activity = openChart()
        // The shen-sha names in the month pillar's text are ClickableSpans, and the first one is
        // 天乙贵人.
        val text = jiBen(activity).binding.yueZhuSsTv.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).first()
        val name = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()
        assertEquals("天乙贵人", name)
        // Calling onClick directly does what a tap on the span would do. The popup tagged "神煞"
        // fills its text from the server, so the test waits for it.
        span.onClick(jiBen(activity).binding.yueZhuSsTv)
        waitFor("the shen-sha popup") {
            (activity.supportFragmentManager.findFragmentByTag("神煞") as ShenShaDialog).mDataBind.tv.text.isNotEmpty()
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("神煞") as ShenShaDialog
        assertEquals(name, dialog.mDataBind.titleTv.text.toString())
        assertTrue(dialog.mDataBind.tv.text.startsWith(name))
    }

    @Test
    fun defaultMonthIsTheLatestStartedOne() {
        val activity = openChart()
        val xiPan = page<XiPanFragment>(activity)
        waitFor("the months") { xiPan.bindingAdapterMonth.checkedCount > 0 }
        val year = xiPan.bindingAdapterYear.getCheckedModels<FleetYear>().first()
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date()).toInt()
        val months = xiPan.bindingAdapterMonth.models!!.map { it as FleetMonth }
        // Dates are encoded as yyyyMMdd integers, so 1990-05-17 becomes 19900517 and integer order
        // matches date order, just like today.
        val started = months.indexOfLast { it.sTData.year * 10000 + it.sTData.month * 100 + it.sTData.day <= today }
        assertEquals(started, xiPan.bindingAdapterMonth.checkedPosition.single())
        assertTrue(xiPan.binding.columns[2].text.contains(months[started].ganZhi.trunk!!.text))
        // The year's own stem-branch must equal that of the column built from it.
        assertEquals(year.ganZhi, year.yearColumn().ganZhi)
    }

    @Test
    fun arrowsRecastTwoHoursEarlierOrLater() {
        val activity = openChart()
        val page = jiBen(activity)
        // The left arrow recasts two hours earlier: 08:30 becomes 06:30, the hour pillar changes
        // from 甲辰 to 癸卯, and the bundle's dateTime is rewritten.
        page.binding.include1.timeLeft.performClick()
        waitFor("the chart two hours earlier") { page.binding.hourTv.text.lines()[2] == "卯" }
        assertEquals("癸", page.binding.hourTv.text.lines()[1])
        assertEquals("19900517063000", page.viewModel.bundle?.getString("dateTime"))
        // One second of looper time lets the first recast settle before the right arrow moves the
        // chart back to 08:30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.binding.include1.timeRight.performClick()
        waitFor("the chart back at 08:30") { page.binding.hourTv.text.lines()[2] == "辰" }
    }

    @Test
    fun memberOnlyRowsAreLockedUntilFilled() {
        val activity = openChart()
        val page = jiBen(activity)
        val b = page.binding
        assertEquals(View.VISIBLE, b.include4.clVip1.visibility)
        assertEquals(View.VISIBLE, b.include2.blur3.visibility)
        // Any non-empty token makes the lock open VipActivity rather than the login.
        KvStore.mmkv().encode("token", "a-signed-in-user")
        // ARouter keeps the Application of the first test that started it; route through this test's
        routeFrom(app)
        b.include4.clVip1.performClick()
        assertEquals("cn.bmob.me.ui.VipActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // Filling fiveElementsPower and geJu on a copy is enough to unlock the rows that depend on
        // them.
        val member = page.viewModel.paiPan.value!!.copy(fiveElementsPower = listOf(4, 6, 3, 2, 1), geJu = "正官格")
        page.viewModel.paiPan.value = member
        waitFor("the filled rows") { b.include2.geJuTv.text.toString() == "格局：正官格" }
        assertEquals(View.GONE, b.include4.clVip1.visibility)
        assertEquals(View.GONE, b.include2.blur3.visibility)
        assertEquals(View.VISIBLE, b.include2.blur1.visibility)
    }

    companion object {
        private lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 lets the system choose a free port; "api.base" is set here and cleared after
            // the class.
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
