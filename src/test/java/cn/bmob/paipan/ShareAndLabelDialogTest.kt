/*
 * Drives two dialog fragments inside a Robolectric-built AppCompatActivity and checks what they
 * draw and what they hand on. The first test lays a tall scrolling page above a footer and opens
 * ShareImageDialog on both views. It checks the preview bitmap's size, then taps the "更多" tile
 * twice: once with a capturing stream registered for the first media-store image, expecting a
 * chooser that wraps ACTION_SEND of that image, and once with a stream that throws, expecting a
 * toast and no started activity. The second test drives LabelDialog's grid and confirm button and
 * reads the result through selectListener. Between steps, idle() runs the main looper and tile()
 * finds a grid cell by its label.
 */
package cn.bmob.paipan

import android.content.ContentUris
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.paipan.ui.dialog.ShareImageDialog
import me.comment.base.data.Relation
import me.comment.base.ui.dialog.LabelDialog
import testing.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.time.Duration

/** The chart-picture share sheet and the relation picker, shown from an activity's fragment manager. */
@RunWith(RobolectricTestRunner::class)
class ShareAndLabelDialogTest {

    /**
     * setup() takes the activity through create, start and resume, so its supportFragmentManager
     * can show dialogs straight away.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs every main-looper task due within the next second of Robolectric time, so pending
     * layout passes, fragment transactions and short delayed posts have all run before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Searches only the children the RecyclerView currently has attached, so the list must have
     * been laid out first; first() throws NoSuchElementException when no cell's R.id.tv text
     * equals name.
     */
    private fun RecyclerView.tile(name: String): View = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv).text == name }

    @Test
    fun shareImagePreviewsTheWholePageAndMoreOpensAChooser() {
        // The page's only child is 1000 px tall inside a 200 px high viewport, so a correct
        // preview has to draw the whole scroll content and not just its visible part.
        val page = NestedScrollView(activity).apply { addView(View(activity).apply { minimumHeight = 1000 }) }
        val footer = ConstraintLayout(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(page, MATCH_PARENT, 200)
            addView(footer, MATCH_PARENT, 100)
        })
        // Lets both views measure, so page.width is known before the dialog reads it.
        idle()
        val dialog = ShareImageDialog(page, footer)
        dialog.show(activity.supportFragmentManager, "share")
        idle()
        // The preview comes out as a BitmapDrawable; the cast fails if the image view holds
        // anything else.
        val preview = (dialog.mDataBind.ivPreview.drawable as BitmapDrawable).bitmap
        assertEquals(500, preview.width)
        // Expected height is content plus footer scaled to the 500 px width: (1000 + 100) * 500 /
        // page.width, which is 550 if page.width were 1000; the 1.0 delta allows for integer
        // rounding.
        assertEquals((1000 + 100) * 500.0 / page.width, preview.height.toDouble(), 1.0)

        // the media store the picture is saved to: its first image and that image's file
        val saved = ByteArrayOutputStream()
        // Id 1 is the first row the shadow content resolver hands out for an image insert, so this
        // is the URI the saved picture should get, and the registered stream collects its bytes.
        val image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        shadowOf(activity.contentResolver).registerOutputStream(image, saved)
        dialog.mDataBind.rvShare.tile("更多").performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so a later read sees
        // only activities started after this point.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent in EXTRA_INTENT; this typed getParcelableExtra
        // overload exists only from API 33 on.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // Non-empty output shows the bitmap was written before the URI was shared.
        assertTrue(saved.size() > 0)

        // a picture the media store can't save is not shared
        val again = ShareImageDialog(page, footer)
        again.show(activity.supportFragmentManager, "share")
        idle()
        // Both write and close throw, so the save fails whether the bitmap encoder writes while
        // compressing or only when the stream is closed.
        val full = object : OutputStream() {
            override fun write(b: Int) = throw IOException("no space left on the device")
            override fun close() = throw IOException("no space left on the device")
        }
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), full)
        again.mDataBind.rvShare.tile("更多").performClick()
        assertEquals("保存失败", toast())
        // The earlier chooser was already taken off the queue, so any intent here could only come
        // from the failed save.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun labelPickerRefusesSelfAndHandsOnThePick() {
        val relations = arrayListOf(Relation("自己"), Relation("父亲"), Relation("母亲"), Relation("朋友"))
        // With hasSelf set and a "自己" entry in the list, choosing that entry and confirming must
        // leave the dialog open and picked still null.
        val dialog = LabelDialog(relations, hasSelf = true)
        var picked: Relation? = null
        // The listener is the only way the pick leaves the dialog.
        dialog.selectListener = { picked = it }
        dialog.show(activity.supportFragmentManager, "label")
        idle()
        val grid = dialog.mDataBind.recyclerView

        grid.tile("自己").performClick()
        dialog.mDataBind.tvConfirm.performClick()
        idle()
        assertNull(picked)
        assertTrue(dialog.isAdded)

        grid.tile("父亲").performClick()
        Thread.sleep(510) // the confirm button takes one tap per 500 ms of wall-clock time
        dialog.mDataBind.tvConfirm.performClick()
        idle()
        assertEquals("父亲", picked?.name)
        // Only the last pick stays checked, so choosing "父亲" cleared the earlier check, and the
        // dialog writes the flag into the passed Relation objects themselves.
        assertEquals(listOf(false, true, false, false), relations.map { it.checked })
        // A valid confirm dismisses the dialog after handing on the pick.
        assertFalse(dialog.isAdded)
    }
}
