/*
 * Fills a feedback POST with the contact, the VM's current feedback text, and the files only when
 * the list is non-empty.
 */
package cn.bmob.me

import com.drake.net.request.BodyRequest
import java.io.File

internal class AddFeedbackParams(private val contact: String, private val vm: VM, private val files: ArrayList<File>) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        post.param("contact", contact)
        post.param("content", vm.feedbackText.value)
        if (files.size != 0) {
            post.param("file", files)
        }
    }
}
