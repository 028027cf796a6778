/*
 * Forwards compression to ImageFileHelper and returns its file as is.
 */
package common

import java.io.File

/** Image compression under the name the "me" VM uses; ImageFileHelper does the work. */
object ImageUtils {
    fun compress(file: File): File = ImageFileHelper.compress(file)
}
