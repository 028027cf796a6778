/*
 * Cropping runs before rounding, so the corners are rounded on the picture after it has been
 * cropped to the view's shape.
 */
package common

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Glide options: centre-cropped with the given corner radius in pixels. */
object RequestOptionsFactory {
    fun getRequestOptions(radius: Int): RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
}
