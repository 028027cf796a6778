package common

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The app's router: ARouter under the names its callers use. */
object Router {
    fun instance(): Router = this

    fun getInstance(): Router = instance()

    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}
