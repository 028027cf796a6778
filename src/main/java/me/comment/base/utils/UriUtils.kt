/*
 * Turns a picked Uri into a local file path by returning a file Uri's own path or copying any
 * other Uri's content into the app's cache directory.
 */
package me.comment.base.utils

import android.net.Uri
import me.libbase.base.appContext
import java.io.File

/**
 * A file path for a picked content: a file: Uri gives its path; other Uris are copied into the
 * cache dir (null if unreadable).
 */
fun getFilePathFromUri(uri: Uri): String? {
    if (uri.scheme == "file") return uri.path
    val input = runCatching { appContext.contentResolver.openInputStream(uri) }.getOrNull() ?: return null
    // The copy is named by the current time in milliseconds, and nothing here deletes it
    // afterwards.
    val out = File(appContext.cacheDir, "pick_${System.currentTimeMillis()}")
    input.use { i -> out.outputStream().use { i.copyTo(it) } }
    return out.path
}

fun uriToPath(uri: Uri): String? = getFilePathFromUri(uri)
