package app.share.wechat

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image loading for the chat rows. */
object ViewStateHelper {
    fun loadImage(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).into(iv)
    }
}
