/*
 * Reflection helpers for Robolectric tests: one repoints ARouter's static context, one clicks
 * inside the chart fragment's private popup, and one reads the latest toast even when its text
 * sits in a custom view.
 */
package testing

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import cn.bmob.paipan.ui.PaiPanDuoPanFragment
import org.robolectric.shadows.ShadowToast

/**
 * ARouter is set up once per JVM and keeps the Application of the first test that started it, so its
 * navigation would start screens on an old test's app: point it at this test's.
 */
fun routeFrom(app: Application) {
    // The field is static, hence the null receiver; renaming the class or field surfaces only at
    // run time as ClassNotFoundException or NoSuchFieldException.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
}

/** Taps an item (tvHePan, tvPianHao, tvShare, …) of the chart page's top-right popup. */
fun tapPopupItem(pan: PaiPanDuoPanFragment, id: Int) {
    // The popup must already exist; a null field fails the cast.
    val popup = PaiPanDuoPanFragment::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }
        .get(pan) as PopupWindow
    popup.contentView.findViewById<View>(id).performClick()
}

/** The latest toast's text, also for utilcode's toasts, which show their text in a custom view. */
fun toast(): String? {
    // Depth-first, in child order; the first TextView found wins.
    fun find(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return ShadowToast.getTextOfLatestToast() ?: find(ShadowToast.getLatestToast()?.view)
}
