/*
 * Reads JSON into the given class through a new JsonConverter, which uses its shared Gson.
 */
package common

/** Gson reading under the name the VIP page uses; JsonConverter does the work. */
object JsonUtil {
    fun <T> fromJson(json: String?, cls: Class<T>): T = JsonConverter().fromJson(json, cls)
}
