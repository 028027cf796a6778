/*
 * Hosts the app's five tab pages in a view pager driven by a tab indicator, and holds the flags
 * that other screens pass in when they start it. On creation it compares the stored version code
 * with the installed one and may show WarmPromptDialog before initApp builds the pager and starts
 * the two SDKs. Each onStart rereads the intent extras, so flags delivered through onNewIntent
 * take effect. The back key goes through a two-press exit, with its window kept in exitPending and
 * cleared by exitHandler.
 */
package com.alsara.bububazi.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.widget.Toast
import cn.bmob.dangan.ui.DanAnFragment
import cn.bmob.duanfa.ui.fragment.BuFaFragment
import cn.bmob.duopan.ui.fragment.DuoPanFragment
import cn.bmob.me.ui.MeFragment
import cn.bmob.paipan.ui.PaiPanFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.alsara.bububazi.R
import com.alsara.bububazi.databinding.ActivityMainBinding
import com.alsara.bububazi.ui.dialog.WarmPromptDialog
import com.umeng.commonsdk.UMConfigure
import common.ChuangLanSdk
import common.KvStore
import common.StatusBarHelper
import common.TabSwitcher
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.BaseViewModel
import me.libbase.base.activity.BaseActivity
import me.libbase.ext.logDebug
import me.libbase.view.weight.alphatabs.AlphaTabsIndicator
import me.libbase.viewpager.CommonViewpagerAdapter
import kotlin.system.exitProcess

@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(), TabSwitcher {

    var hePanSelect = false
    var hePanAdd = false
    var dangAnSwitch = false
    /**
     * True between a first back press and the delayed message that clears it two seconds later.
     */
    var exitPending = false

    /**
     * Bound to the looper of the thread that constructs the activity; its only job is to reset
     * exitPending when the message sent by handleBackPress arrives.
     */
    private val exitHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            exitPending = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Published to the companion before checkVersionAndWarm, so it is set even while the
        // prompt is open and the pager has no adapter yet.
        alphaTabsIndicator = mDBing.alphaTabsIndicator
        checkVersionAndWarm()
    }

    companion object{
        /**
         * lateinit: reading it before any MainActivity has run initView throws
         * UninitializedPropertyAccessException.
         */
        lateinit var  alphaTabsIndicator:AlphaTabsIndicator
    }

    override fun getCurrentIndex() = intent.getIntExtra("index", 0)

    override fun closeActivity() = finish()

    override fun hasHePanSelect(): Boolean {

        return hePanSelect
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key never reaches super.onKeyDown, so the two-press exit replaces the default
        // back handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            false
        } else super.onKeyDown(keyCode, event)
    }

    /** singleTask: a later start (such as picking a person for compatibility) brings its flags here. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        StatusBarHelper.setLightMode(this, true)
        setStatusBarColor("#00000000")
        // Runs on every start, so an intent replaced in onNewIntent is read once the activity is
        // shown again.
        readIntentFlags()
    }

    // Back has to be pressed twice within two seconds to leave the app
    fun handleBackPress() {
        if (!exitPending) {
            exitPending = true
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            // Example: presses at 0 s and 1.5 s exit; a second press at 2.5 s finds the flag
            // already cleared and only shows the toast again.
            exitHandler.sendEmptyMessageDelayed(0, 2000)
        } else {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            // Home is started first so the launcher comes to the front, then the whole process is
            // ended rather than just this activity finished.
            exitProcess(0)
        }
    }

    fun readIntentFlags() {
        hePanSelect = intent.getBooleanExtra("HePanActivitySelect", false)
        hePanAdd = intent.getBooleanExtra("HePanActivityAdd", false)
        dangAnSwitch = intent.getBooleanExtra("switchDangan", false)
        // Either flag switches to index 2, the DanAnFragment in the pager list.
        if (hePanSelect || dangAnSwitch) {
            setTabCurrenItem(2)
        }
    }

    fun checkVersionAndWarm() {
        // The default of -1 means nothing stored yet. Example: stored 3 and remoteCode 5, so the
        // prompt shows; equal or larger stored values skip it.
        val localCode = KvStore.default().decodeInt("versionCode", -1)
        val remoteCode = AppUtils.getAppVersionCode()
        if (localCode < remoteCode) {
            // Setup is deferred until the user agrees, and agreeing stores remoteCode, so the same
            // value skips the prompt next time.
            WarmPromptDialog().also { it.agreeCallback = { initApp() } }
                .show(supportFragmentManager, "")
        } else {
            initApp()
        }
    }

    /**
     * Reached only after the prompt is agreed to or skipped, so on a first run the pager and both
     * SDKs start only after agreement.
     */
    fun initApp() {
        initViewPager()
        initChuangLan()
        initUmeng()
    }

    fun initViewPager() {
        mDBing.viewPager.adapter = CommonViewpagerAdapter(
            supportFragmentManager,
            listOf(
                PaiPanFragment().also { it.arguments = intent.extras },
                DuoPanFragment(),
                DanAnFragment(),
                BuFaFragment(),
                MeFragment(),
            )
        )
        mDBing.viewPager.offscreenPageLimit = 4
        mDBing.alphaTabsIndicator.setViewPager(mDBing.viewPager)
        mDBing.alphaTabsIndicator.setOnTabChangedListner {
            setStatusBarColor("#00000000")
        }
    }

    override fun setTabCurrenItem(index: Int) {
        mDBing.alphaTabsIndicator.setTabCurrenItem(index)
    }

    fun initChuangLan() {
        ChuangLanSdk.instance.init(applicationContext, getString(com.pridatec.base.R.string.CHAUNG_LAN_APP_ID)) { code, result ->
            "创蓝初始化： code==$code   result==$result".logDebug()
            // Prefetch starts only inside the init callback, after init reports back; both results
            // are only logged.
            ChuangLanSdk.instance.prefetch { prefetchCode, prefetchResult ->
                "预取号： code==$prefetchCode   result==$prefetchResult".logDebug()
            }
        }
    }

    fun initUmeng() {
        UMConfigure.init(
            this,
            getString(com.pridatec.base.R.string.YOU_MENG_KEY),
            getString(com.pridatec.base.R.string.YOU_MENG_DEVELOPMENT),
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
    }
}
