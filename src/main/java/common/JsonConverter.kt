/*
 * Reads server replies for Net and plain JSON for other callers. onConvert reads the body once,
 * requires an object envelope, checks the code and maps data. Its failures become the exceptions
 * that ErrorInterceptor turns into a login screen or a toast.
 */
package common

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Gson reader. The companion is the Net converter: it unwraps {"code","msg","data"}; code 0 gives
 * data as the asked type (a String is data's JSON text, "null" for null), any other code a
 * ResponseException with msg and the code as tag.
 */
class JsonConverter {
    fun <T> fromJson(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    companion object : NetConverter {
        const val SUCCESS = 0
        private val gson = Gson()

        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            val text = response.body?.string()
            // A body that is empty or not a JSON object fails the cast. A 2xx reply then gives
            // ConvertException, and any other reply carries its HTTP status as tag, so an HTTP 401
            // also reads as an expired token.
            val envelope = runCatching { JsonParser.parseString(text) as JsonObject }.getOrNull()
                ?: throw if (response.isSuccessful) ConvertException(response, "Not an envelope: $text")
                else ResponseException(response, "HTTP ${response.code}", tag = response.code)
            val code = envelope.get("code")?.asInt
            // A missing code is null rather than 0, so it fails too. A JSON null msg becomes a
            // null message.
            if (code != SUCCESS) throw ResponseException(response, envelope.get("msg")?.takeIf { !it.isJsonNull }?.asString, tag = code)
            val data = envelope.get("data")
            if (succeed == String::class.java) {
                // Object data such as {"a":1} gives its JSON text, and a string "abc" gives abc
                // without quotes.
                return (if (data == null || data.isJsonNull) "null" else if (data.isJsonPrimitive) data.asString else data.toString()) as R
            }
            return gson.fromJson<R>(data, succeed)
        }
    }
}
