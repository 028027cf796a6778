// Stand-in for the com.drake.net networking library (not served by any registry), written from the app's calls.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

/**
 * A request with a body. A body set by json() or [body] wins; otherwise params go out as a form,
 * or as multipart once a file is added. Null params are skipped.
 */
class BodyRequest : BaseRequest() {
    override var method = Method.POST
    var body: RequestBody? = null
    private val form = FormBody.Builder()
    private val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
    private var hasFile = false

    fun param(name: String, value: String?) {
        value ?: return
        form.add(name, value)
        multipart.addFormDataPart(name, value)
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, file: File?) {
        file ?: return
        val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        multipart.addFormDataPart(name, file.name, file.asRequestBody(type))
        hasFile = true
    }

    fun param(name: String, files: List<File>?) {
        files?.forEach { param(name, it) }
    }

    /** A JSON object of the pairs; null values stay as JSON null. */
    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    fun json(body: Map<String, Any?>?) {
        this.body = JSONObject(body ?: emptyMap<String, Any?>()).toString().toRequestBody(MediaConst.JSON)
    }

    /** The text is sent verbatim. */
    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody(MediaConst.JSON)
    }

    fun json(body: JSONArray?) = json(body?.toString())

    override fun buildRequest(): Request {
        val requestBody = body ?: if (hasFile) multipart.build() else form.build()
        return okHttpRequest.method(method.name, requestBody).build()
    }
}
