/*
 * Writes the bitmap as a quality-90 JPEG, creating missing parent directories and overwriting any
 * file already at the path. A null path or bitmap does nothing.
 */
package common

import android.graphics.Bitmap
import java.io.File

/** Writes a bitmap as a JPEG file (the camera's picture, kept where the dialog asked it to be). */
object BitmapSaver {
    fun save(path: String?, bitmap: Bitmap?) {
        if (path == null || bitmap == null) return
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
