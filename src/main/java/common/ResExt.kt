/*
 * Thin wrappers over ContextCompat and utilcode, resolved against the app-wide context, plus a
 * reflective lookup of a class's generic type argument.
 */
package common

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils as UtilScreenUtils
import com.blankj.utilcode.util.SizeUtils
import me.libbase.base.appContext
import java.lang.reflect.ParameterizedType

/** Colour of a resource id, under the app's several helper names. */
object ColorResources {
    fun getColor(id: Int): Int = ContextCompat.getColor(appContext, id)
}

object ColorHelper {
    fun getColor(id: Int): Int = ColorResources.getColor(id)
}

fun Int.resColor(): Int = ColorResources.getColor(this)

object DimenUtils {
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)
}

object ScreenUtils {
    fun getScreenWidth(): Int = UtilScreenUtils.getScreenWidth()
}

/**
 * The class of the first type argument of obj's nearest generic base class (its VM type).
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClass(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    var cls: Class<*>? = obj.javaClass
    // Climbs the superclass chain until it finds a parameterized one; e.g. class D : C(), with
    // class C : Base<X>(), returns X. With no parameterized ancestor the climb runs past Object,
    // and the !! throws.
    while (type !is ParameterizedType) {
        cls = cls!!.superclass
        type = cls.genericSuperclass
    }
    return type.actualTypeArguments[0] as Class<VM>
}
