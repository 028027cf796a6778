/*
 * Exercises the network layer directly. response() wraps a JSON body in a 200 OkHttp response, and
 * convert() passes it to JsonConverter with the full generic type from typeOf, so List<Int>
 * reaches the converter intact. The converter unwraps a code/msg/data envelope: it returns data on
 * code 0 and throws otherwise. ErrorInterceptor then uses the request's String tag to decide
 * whether an expired token starts the login screen. Another test goes end to end through a
 * ViewModel against a local ApiServer, and the last checks a card response's parcel round trip.
 */
package com.zy.datanet

import android.os.Looper
import android.os.Parcel
import apistub.ApiServer
import cn.bmob.duanfa.VM
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import common.ErrorInterceptor
import common.JsonConverter
import com.zy.datanet.datas.UpCardResponse
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** The app's network layer: the envelope converter, the error handler, and a request to the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetTest {

    private fun response(body: String, tag: String? = null): Response {
        // The tag is stored under String::class.java; the expired-token test shows that a tag of
        // "un_login" keeps the login screen from opening.
        val request = Request.Builder().url("http://127.0.0.1/app/x").apply { tag?.let { tag(String::class.java, it) } }.build()
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(body.toResponseBody()).build()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> convert(body: String): T? =
        JsonConverter.onConvert(typeOf<T>().javaType, response(body))

    @Test
    fun converterUnwrapsTheEnvelope() {
        assertEquals(listOf(1, 2), convert<List<Int>>("""{"code":0,"msg":"ok","data":[1,2]}"""))
        // A String payload is the data's JSON text, and "null" when there is none (fatedel/fateupdate success).
        assertEquals("ok", convert<String>("""{"code":0,"data":"ok"}"""))
        // An object payload comes back as its JSON text, not parsed.
        assertEquals("""{"a":1}""", convert<String>("""{"code":0,"data":{"a":1}}"""))
        assertEquals("null", convert<String>("""{"code":0,"msg":"ok","data":null}"""))
    }

    @Test
    fun failuresSurfaceAsTheCallersExpect() {
        val refused = runCatching { convert<String>("""{"code":3,"msg":"验证码错误","data":null}""") }.exceptionOrNull()
        assertTrue(refused is ResponseException)
        assertEquals("验证码错误", refused!!.message)
        // The envelope's code travels as the exception's tag, so callers can tell failures apart.
        assertEquals(3, (refused as ResponseException).tag)
        // A body that is not JSON fails as a ConvertException instead of a ResponseException.
        assertTrue(runCatching { convert<String>("<html>502</html>") }.exceptionOrNull() is ConvertException)

        // An expired token leads to the login screen, unless the request may run signed out.
        val app = RuntimeEnvironment.getApplication()
        val expired = """{"code":${ErrorInterceptor.TOKEN_EXPIRED},"msg":"请登录","data":null}"""
        // This is the same expired response, tagged un_login, with the target type passed
        // explicitly as String::class.java.
        val quiet = runCatching { JsonConverter.onConvert<String>(String::class.java, response(expired, "un_login")) }
        ErrorInterceptor().onError(quiet.exceptionOrNull()!!)
        assertNull(shadowOf(app).nextStartedActivity)
        ErrorInterceptor().onError(runCatching { convert<String>(expired) }.exceptionOrNull()!!)
        assertEquals("com.alsara.bububazi.ui.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun viewModelRequestReachesTheStandIn() {
        val vm = VM()
        vm.loadEstimateContext(111)
        // Up to 1000 rounds of 20 ms, idling the main looper so a posted LiveData value can land;
        // it stops as soon as one appears.
        for (i in 0 until 1000) {
            if (vm.estimateContextData().value != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val (id, text) = vm.estimateContextData().value!!
        // The pair carries the requested id back alongside the text.
        assertEquals(111, id)
        assertEquals(true, text.member)
        assertTrue(text.context!!.startsWith("年柱"))
    }

    @Test
    fun cardResponseKeepsItsFieldsThroughAParcel() {
        val card = UpCardResponse().apply { names = "张三"; sex = "男"; cardNumberId = "110101199005170011"; type = "ID" }
        val parcel = Parcel.obtain()
        card.writeToParcel(parcel, 0)
        // Reading must start where writing began, so the position is rewound first.
        parcel.setDataPosition(0)
        val back = UpCardResponse.createFromParcel(parcel)
        // Fields that were never set come back null, and every value sits in its own slot, so
        // write and read keep the same order.
        assertEquals(listOf("张三", null, "男", "110101199005170011", null, null, "ID"),
            with(back) { listOf(names, father, sex, cardNumberId, address, birthday, type) })
    }

    companion object {
        private lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(0)
            // The setting that points the app at this machine, read when the app starts.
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
