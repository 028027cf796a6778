package cn.bmob.paipan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import apistub.ApiServer
import cn.bmob.duopan.ui.fragment.DuoPanFragment
import cn.bmob.duopan.ui.fragment.MiddleFragment
import cn.bmob.paipan.ui.PaiPanActivity
import cn.bmob.paipan.ui.PaiPanDuoPanFragment
import cn.bmob.paipan.ui.PaiPanFragment
import com.alsara.bububazi.R
import com.alsara.bububazi.ui.MainActivity
import com.blankj.utilcode.util.AppUtils
import common.KvStore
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The chart form (tab 0 and the multi-chart slots): birth time through the four-pillar tab, casting. */
@RunWith(RobolectricTestRunner::class)
class ChartFormTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun toast(): String? =
        ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { v -> (v as? TextView ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull() })?.text?.toString() }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2000) {
            if (done()) return
            Thread.sleep(10)
            idle()
        }
        fail("timed out waiting for $what (last toast: ${toast()})")
    }

    /** A tap on a debounced view: the previous tap on it must be 500 ms of real time ago. */
    private fun tap(v: View) {
        Thread.sleep(510)
        v.performClick()
        idle()
    }

    private fun View.text(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).text(text) }
        else -> null
    }

    private fun tab0(): Pair<MainActivity, PaiPanFragment> {
        KvStore.default().encode("versionCode", AppUtils.getAppVersionCode()) // the consent prompt was agreed
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<PaiPanFragment>().first()
    }

    /** Opens the form's birth-time dialog on its four-pillar tab; returns the dialog's view. */
    private fun fourPillarTab(main: MainActivity, form: PaiPanFragment): View {
        tap(form.mDBing.birthdayTv)
        val dialog = main.supportFragmentManager.findFragmentByTag("TimeSelectDialogFm")!!.requireView()
        dialog.findViewById<View>(R.id.tvSiZhu).performClick()
        idle()
        return dialog
    }

    /** Picks the four pillars (e.g. "庚午") box by box in the pillar grid. */
    private fun pick(dialog: View, vararg pillars: String) {
        val gods = listOf(R.id.fourGod1, R.id.fourGod2, R.id.fourGod3, R.id.fourGod4)
        val lands = listOf(R.id.fourLand1, R.id.fourLand2, R.id.fourLand3, R.id.fourLand4)
        pillars.forEachIndexed { i, p ->
            for ((box, cell) in listOf(gods[i] to p.substring(0, 1), lands[i] to p.substring(1))) {
                dialog.findViewById<View>(box).performClick()
                idle()
                dialog.findViewById<View>(R.id.siZhuSelectFm).text(cell)!!.performClick()
                idle()
            }
        }
    }

    @Test
    fun fourPillarTabFindsTheSolarTimeOfThePillars() {
        val (main, form) = tab0()
        val dialog = fourPillarTab(main, form)
        pick(dialog, "庚午", "辛巳", "壬午", "甲辰")
        tap(dialog.findViewById(R.id.tvSubmit))
        // the candidates 1990-05-17 08:00 and 1930-06-01 08:00: the wheel opens on the first
        val times = dialog.findViewById<NumberPicker>(R.id.timePicker)
        assertEquals(listOf("1990-05-17 08:00:00", "1930-06-01 08:00:00"), times.displayedValues.toList())
        assertEquals(1, times.value)
        tap(dialog.findViewById(R.id.tvSubmit))
        assertEquals("1990-05-17 08:00", form.mDBing.birthdayTv.text.toString())
        assertEquals("19900517080000", form.buildBundle().getString("dateTime"))
    }

    @Test
    fun fourPillarTabRefusesOpenSlotsAndPillarsWithoutATime() {
        val (main, form) = tab0()
        val before = form.mDBing.birthdayTv.text.toString()
        val dialog = fourPillarTab(main, form)
        tap(dialog.findViewById(R.id.bottomClear))
        tap(dialog.findViewById(R.id.tvSubmit))
        assertEquals("请选择天干地支", toast())
        // no 甲子 month follows a 甲子 year
        pick(dialog, "甲子", "甲子", "甲子", "甲子")
        tap(dialog.findViewById(R.id.tvSubmit))
        assertEquals("返回时间为空", toast())
        assertNotNull(dialog.findViewById<View>(R.id.fourGod1))
        assertEquals(before, form.mDBing.birthdayTv.text.toString())
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** Turns a wheel as a finger would: the value, then its change listener. */
    private fun spin(wheel: NumberPicker, value: Int) {
        val old = wheel.value
        wheel.value = value
        shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, value)
    }

    @Test
    fun castFromTabZeroHandsTheEnteredDataToTheChartScreen() {
        val (main, form) = tab0()
        form.mDBing.nameEt.setText("张三")
        // birth time on the solar tab
        tap(form.mDBing.birthdayTv)
        val dialog = main.supportFragmentManager.findFragmentByTag("TimeSelectDialogFm")!!.requireView()
        val wheels = dialog.findViewById<ViewGroup>(R.id.timepicker).all().filterIsInstance<NumberPicker>()
        listOf(1990 - 1900, 4, 16, 8, 30).forEachIndexed { i, v -> spin(wheels[i], v) }
        tap(dialog.findViewById(R.id.tvSubmit))
        assertEquals("1990-05-17 08:30", form.mDBing.birthdayTv.text.toString())
        // birthplace: 北京市 / 北京市 / 东城区, after the unknown place
        waitFor("the area list") { tap(form.mDBing.addressTv); ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val columns = picker.all().filterIsInstance<NumberPicker>()
        listOf(1, 0, 0).forEachIndexed { i, v -> spin(columns[i], v) }
        picker.findViewById<View>(R.id.tv_finish).performClick()
        idle()
        assertEquals("北京市北京市东城区", form.mDBing.addressTv.text.toString())

        tap(form.mDBing.tvPaiPan)
        var next: Intent? = null
        waitFor("the chart screen") { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(PaiPanActivity::class.java.name, next!!.component!!.className)
        val person = next!!.getBundleExtra("bundle")!!
        assertEquals(listOf("张三", "MAN", "19900517083000", "110101", "北京市北京市东城区"),
            listOf("name", "sex", "dateTime", "areaId", "areaName").map { person.getString(it) })
    }

    @Test
    fun aSecondMultiChartSlotCastsOnItsOwnAndGoesBackToItsForm() {
        val (main, _) = tab0()
        main.mDBing.viewPager.currentItem = 1
        idle()
        val duo = main.supportFragmentManager.fragments.filterIsInstance<DuoPanFragment>().single()
        duo.mDBing.vp2.currentItem = 1
        idle()
        val slots = duo.fragments.map { it as MiddleFragment }
        val form = slots[1].pageFragment as PaiPanFragment
        form.mDBing.nameEt.setText("李四")
        tap(form.mDBing.tvPaiPan)
        val chart = slots[1].childFragmentManager.findFragmentById(R.id.middle) as PaiPanDuoPanFragment
        waitFor("the chart") { chart.binding.vp2.adapter != null && chart.mViewModel.paiPan.value != null }
        // the first slot still holds its form
        assertTrue(slots[0].childFragmentManager.findFragmentById(R.id.middle) is PaiPanFragment)
        tap(chart.mDBing.anewIv)
        val again = slots[1].childFragmentManager.findFragmentById(R.id.middle) as PaiPanFragment
        assertEquals("李四", again.mDBing.nameEt.text.toString())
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
        }
    }
}
