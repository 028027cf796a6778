package cn.bmob.dangan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apistub.ApiServer
import c.bc1
import cn.bmob.dangan.data.ArchiveListItem
import cn.bmob.dangan.ui.DanAnFragment
import cn.bmob.dangan.ui.DangAanUpdateActivity
import cn.bmob.dangan.ui.dialog.RecordDelTipDialog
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The archive tab against the API stand-in: search, filter, delete. */
@RunWith(RobolectricTestRunner::class)
class ArchiveTest {

    private fun post(path: String, json: String, token: String? = null): JSONObject {
        val request = Request.Builder().url(server.base() + path).post(json.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("token", it) }
        return JSONObject(OkHttpClient().newCall(request.build()).execute().body!!.string())
    }

    private fun toast(): String? {
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getTextOfLatestToast() ?: find(ShadowToast.getLatestToast()?.view)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2000) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A new user with three saved people: 张三, 李四 (1985-01-01 12:00, day master 庚: 金), 王五. */
    @Before
    fun signInWithThreeCharts() {
        val phone = "1390000" + (1000 + count++)
        post("app/user/message/code", """{"phone":"$phone"}""")
        val token = post("app/user/login", """{"phone":"$phone","code":"${server.smsCode(phone)}"}""")
            .getJSONObject("data").getString("auth")
        KvStore.mmkv().encode("token", token)
        for ((name, time) in listOf("张三" to "19900517083000", "李四" to "19850101120000", "王五" to "20000229060000")) {
            post("app/v3/saveBaZi", """{"name":"$name","sex":"MAN","dateTime":"$time","type":"FRIEND","areaId":"-1"}""", token)
        }
        KvStore.default().encode("versionCode", AppUtils.getAppVersionCode())
    }

    private fun archiveTab(): DanAnFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDBing.alphaTabsIndicator.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<DanAnFragment>().single()
    }

    private fun DanAnFragment.names(): List<String?> = mDBing.recyclerView.models.orEmpty().map { (it as ArchiveListItem).name }

    @Test
    fun searchFilterAndDelete() {
        val tab = archiveTab()
        waitFor("the list") { tab.names().size == 3 }
        assertEquals(listOf("李四", "王五", "张三"), tab.names())

        tab.mDBing.searchEdit.setText("王")
        waitFor("the search") { tab.names() == listOf("王五") }
        tab.mDBing.searchEdit.setText("")
        waitFor("the whole list") { tab.names().size == 3 }

        // The filter drawer: pick 金 as the day master's element on the general page, then close it.
        tab.mDBing.root.findViewById<View>(R.id.filterTv).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pages = tab.mDBing.root.findViewById<ViewPager2>(R.id.vp2)
        waitFor("the filter page") { (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recycle) != null }
        val rows = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycle)
        val chips = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.textRv)
        chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv1).also { assertEquals("金", it.text) }.performClick()
        tab.mDBing.root.findViewById<View>(R.id.okTv).performClick()
        waitFor("the filtered list") { tab.names() == listOf("李四") }

        // Delete the one left: the confirm dialog sends app/v3/fatedel and the row goes.
        tab.mDBing.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<RecordDelTipDialog>().single()
        dialog.mDataBind.ok.performClick()
        waitFor("the deletion") { tab.names().isEmpty() }
        assertEquals("删除成功", toast())
    }

    /** J19: the row's edit button opens the form with the entry; a new name and place go out with app/v3/fateupdate and the list reloads. */
    @Test
    fun editAnEntryFromTheList() {
        val tab = archiveTab()
        waitFor("the list") { tab.names().size == 3 }
        tab.mDBing.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.update).performClick()
        val main = tab.requireActivity()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(DangAanUpdateActivity::class.java, request).setup().get()
        assertEquals("李四", form.mDBing.inputEdit.text.toString())
        form.mDBing.inputEdit.setText("李思")
        waitFor("the places") { form.areaList.size > 1 }
        form.mDBing.addressTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        fun wheels(v: View): List<NumberPicker> = when (v) {
            is NumberPicker -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
            else -> emptyList()
        }
        wheels(picker)[0].value = 1 // 北京市 北京市 东城区
        picker.findViewById<View>(com.pridatec.base.R.id.tv_finish).performClick()
        assertEquals("北京市北京市东城区", form.mDBing.addressTv.text.toString())
        form.mDBing.btSave.performClick()
        waitFor("the update") { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        waitFor("the reloaded list") { tab.names().contains("李思") }
        val saved = tab.mDBing.recyclerView.models!!.map { it as ArchiveListItem }.single { it.name == "李思" }
        assertEquals("110101", saved.areaId)
    }

    @Test
    fun initialsGroupLatinAndOtherNames() {
        assertEquals("Z", bc1.a("张三"))
        assertEquals("L", bc1.a("lily"))
        assertEquals("#", bc1.a("3号"))
    }

    companion object {
        private lateinit var server: ApiServer
        private var count = 0

        @BeforeClass
        @JvmStatic
        fun start() {
            server = ApiServer.start(0)
            System.setProperty("api.base", server.base())
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }
}
