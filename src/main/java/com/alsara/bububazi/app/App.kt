/*
 * Sets up networking, logging, routing and analytics when the process starts. onCreate initializes
 * the network layer first. It then stores the app-wide AppVM in the companion so the top-level
 * appViewModel can read it. Next it applies the AppConfig log flag to the base library and to
 * LogUtils, before ARouter init and the analytics pre-init.
 */
package com.alsara.bububazi.app

import android.content.res.Resources
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BRV
import com.pridatec.base.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.zy.datanet.NetInit
import com.zy.datanet.vms.AppVM
import common.AppConfig
import common.BR
import common.AppLifecycleCallbacks
import java.util.Locale
import me.libbase.base.BaseApp
import me.libbase.ext.setLogEnabled

class App : BaseApp() {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appViewModelInstance: AppVM
    }

    override fun getResources(): Resources? {
        val resources = super.getResources()
        // The configuration's locale is set to Locale.CHINA every time resources are requested.
        resources.configuration.setLocale(
            Locale.CHINA
        )
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        val logEnabled = AppConfig.log
        NetInit.init()
        UMConfigure.setLogEnabled(false)
        appViewModelInstance = getAppViewModelProvider().get(AppVM::class.java)
        setLogEnabled(logEnabled)
        LogUtils.getConfig().setConsoleFilter(
            if (logEnabled)
                Log.VERBOSE
            else
                Log.ASSERT
        )

        BRV.modelId = BR.m
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        initLogging()
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(
            this,
            getString(R.string.YOU_MENG_KEY),
            getString(R.string.YOU_MENG_DEVELOPMENT)
        )
    }

    fun initLogging() {
        // ARouter's log and debug modes are turned on only when AppConfig.log is true, and this
        // happens before ARouter.init.
        if (AppConfig.log) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        MobclickAgent.onKillProcess(this)
    }

}
