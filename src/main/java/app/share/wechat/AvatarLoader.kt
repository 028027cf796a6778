/*
 * Loads an avatar URL into an ImageView through Glide, tied to that view's lifecycle.
 */
package app.share.wechat

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Avatar loading for the chat rows. */
object AvatarLoader {
    fun loadImage(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).into(iv)
    }
}
