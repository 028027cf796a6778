/*
 * Process-wide base Application. onCreate stores the instance that appContext returns, so
 * appContext must not be read before onCreate runs, or the lateinit throws.
 */
package me.libbase.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * Base Application: keeps the process-wide instance and a ViewModelStore for app-scoped view
 * models; starts the utility library (it tracks the screens) and opens the key-value store before
 * any screen reads them.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    /**
     * There is one store for the whole process, so view models from getAppViewModelProvider live
     * as long as the application does.
     */
    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        MMKV.initialize(this)
    }

    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))

    companion object {
        lateinit var instance: BaseApp
    }
}

val appContext: Context
    /**
     * JvmName keeps this getter from clashing on the JVM with the getAppContext function below.
     */
    @JvmName("appContextValue") get() = BaseApp.instance

fun getAppContext(): Context = appContext
