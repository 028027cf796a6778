/*
 * A membership plan whose select flag drives three derived row styles: background drawable, text
 * colour and visibility. Each one is recomputed on every call.
 */
package cn.bmob.me.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import cn.bmob.me.R
import me.libbase.base.appContext

/** A membership plan (app/resource/memberlist); [select] is the plan chosen on the VIP page (its row observes it). */
@Keep
data class MemberModel(
    val code: String? = null,
    val name: String? = null,
    val describe: String? = null,
    val price: String? = null,
    var select: Boolean = false
) : BaseObservable() {
    /**
     * Resolves shape_vip_1 when selected and shape_vip_0 otherwise, against appContext.
     */
    fun setBackground(): Drawable? =
        ContextCompat.getDrawable(appContext, if (select) R.drawable.shape_vip_1 else R.drawable.shape_vip_0)

    /**
     * Selected gives #E39732 and unselected #333333; the colour string is parsed again on each
     * call.
     */
    fun showColorTv(): Int = if (select) Color.parseColor("#E39732") else Color.parseColor("#333333")

    fun visibilityTv(): Int = if (select) View.VISIBLE else View.GONE
}
