/*
 * Drives the app's first start under Robolectric. The launcher intent opens the splash activity,
 * and the main looper is advanced past its delay. The main activity is then built from the intent
 * the splash started. Both tests share launch() and then act on the single consent dialog:
 * agreeing stores the app's version code in KvStore and fills the five-page pager, while declining
 * finishes the activity and stores nothing. A later start reads that stored version to decide
 * whether to skip the dialog.
 */
package com.alsara.bububazi

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.alsara.bububazi.ui.MainActivity
import com.alsara.bububazi.ui.StartActivity
import com.alsara.bububazi.ui.dialog.WarmPromptDialog
import com.blankj.utilcode.util.AppUtils
import common.KvStore
import me.comment.base.ui.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start as a user meets it: launcher, splash, the consent prompt, the five tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Launcher → StartActivity → (1.5 s) MainActivity, showing the consent prompt on a first start. */
    private fun launch(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        // Runs main-thread work queued up to 1.5 s ahead, which is where the splash is expected to
        // forward to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(start.isFinishing)
        // Building from the started intent, not a fresh one, gives MainActivity exactly what the
        // splash sent.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * single() fails the test when the dialog is missing or has been added twice.
     */
    private fun MainActivity.prompt() =
        supportFragmentManager.fragments.filterIsInstance<WarmPromptDialog>().single()

    @Test
    fun agreeStoresTheVersionAndOpensTheFiveTabs() {
        val main = launch()
        main.prompt().mDataBind.agree.performClick()
        // Lets whatever the click posted to the main thread run before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // A -1 default marks a missing key, so equality proves the current version was written.
        assertEquals(AppUtils.getAppVersionCode(), KvStore.default().decodeInt("versionCode", -1))
        val pager = main.mDBing.viewPager
        assertEquals(5, pager.adapter!!.count)
        // Tapping the tab at index 3 must both move the pager to page 3 and mark that tab
        // selected.
        main.mDBing.alphaTabsIndicator.getChildAt(3).performClick()
        assertEquals(3, pager.currentItem)
        assertTrue(main.mDBing.alphaTabsIndicator.getChildAt(3).isSelected)

        // Once agreed for this version, the next start goes straight to the tabs.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This activity is built with no intent and still finds the stored version, so no dialog
        // is added.
        assertTrue(again.supportFragmentManager.fragments.none { it is WarmPromptDialog })
        assertEquals(5, again.mDBing.viewPager.adapter!!.count)
    }

    @Test
    fun promptLinksOpenTheAgreementsAndDisagreeLeaves() {
        val main = launch()
        val content = main.prompt().mDataBind.content
        // The agreement text carries its links as ClickableSpans, and exactly two are expected.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links.forEach { it.onClick(content) }
        // Each span click queued one start, so reading the queue twice takes both; their order is
        // not checked.
        val urls = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity).map {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            it.getStringExtra("linkUrl")
        }
        assertTrue(urls.any { it!!.endsWith("userAgreement.html") } && urls.any { it!!.endsWith("privacy.html") })

        main.prompt().mDataBind.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.isFinishing)
        // A null adapter shows the tabs were never set up after declining.
        assertNull(main.mDBing.viewPager.adapter)
        // The key still reads as its -1 default, so declining stores no version.
        assertEquals(-1, KvStore.default().decodeInt("versionCode", -1))
    }
}
