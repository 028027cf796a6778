/*
 * Turns pictures into files in the cache dir: compress downsamples a photo for upload, and toFile
 * saves a bitmap as PNG. File names carry the current time, so each call writes a new file.
 */
package common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import me.libbase.base.appContext
import java.io.File

/** Shrinks a picture for upload: at most 1280 px on the longer side, JPEG quality 80, in the cache dir. */
object ImageFileHelper {
    fun compress(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        // Halves by powers of two until the longer side fits. A 4000×3000 photo goes 4000, 2000,
        // then 1000 at sample 4, so the result can end up well under 1280.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val out = File(appContext.cacheDir, "upload_${System.currentTimeMillis()}_${file.nameWithoutExtension}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }

    /** The bitmap as a PNG file in the cache dir. */
    fun toFile(bitmap: Bitmap): File {
        val out = File(appContext.cacheDir, "capture_${System.currentTimeMillis()}.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
