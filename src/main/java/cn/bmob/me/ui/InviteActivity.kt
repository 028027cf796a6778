/*
 * Hosts an invite H5 page in a WebView built in code. initView reads the link extras, builds a
 * JSON of device and session details, picks the start URL, creates the WebView and loads the page.
 * A JavaScript bridge named "android" is attached only while the next page has the same https
 * scheme, host and port as the start URL. bindBridge runs before every navigation and back step,
 * so the bridge always matches the page about to load. startUrl must be set before initWebView,
 * because bindBridge reads it.
 */
package cn.bmob.me.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import common.DeviceIdProvider
import common.UserSession
import util.visible
import cn.bmob.me.R
import cn.bmob.me.databinding.ActivityInviteBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import me.comment.base.ui.dialog.ShareDialog
import me.libbase.base.BaseViewModel
import me.libbase.base.activity.BaseActivity
import org.json.JSONObject

/**
 * @desc：邀请H5界面
 */
@Route(path = "/me/InvitationActivity")
class InviteActivity : BaseActivity<BaseViewModel, ActivityInviteBinding>() {

    /**
     * Created in initWebView instead of being inflated, so it is usable only after initView has
     * run.
     */
    private lateinit var mWebView: WebView
    /**
     * Built once in initView and shared with every bridge instance; getLoadRequest returns its
     * text.
     */
    private lateinit var json: JSONObject
    private var link: String? = null
    private var inviteLink: String? = null
    private var inviteCodeSelf: String = ""
    private var startUrl: String = ""

    override fun layoutId(): Int = R.layout.activity_invite


    override fun initView(savedInstanceState: Bundle?) {
        link = intent.getStringExtra("link")
        inviteLink = intent.getStringExtra("inviteLink")
        // When the extra is absent, toString on the null value stores the text "null", not an
        // empty string.
        inviteCodeSelf = (intent.getStringExtra("inviteCodeSelf") as String?).toString()

        json = JSONObject().apply {
            put("deviceBrand", Build.BRAND)
            put("deviceModel", Build.MODEL)
            put("channel", "XIAOMI")
            put("appVersion", AppUtils.getAppVersionName())
            put("deviceSystemVersion", Build.VERSION.SDK_INT.toString())
            put("deviceNumber", DeviceIdProvider.getDeviceId(this@InviteActivity))
            put("auth", UserSession.getToken())
            put("platform",  "ANDROID")
            put("link",  link)
            put("inviteCodeSelf", inviteCodeSelf)
        }

        // Start URL priority: the inviteLink extra, then the "invite.url" system property, then a
        // fixed fallback.
        startUrl = inviteLink ?: System.getProperty("invite.url") ?: "http://192.168.1.78:5500/h5/invite/index.html"
        initWebView()
        mWebView.loadUrl(startUrl)
    }

    /**
     * Ports compare as given, so a URL with no port (-1) never matches one that names 443. A
     * non-https start URL makes every check false, so the bridge is never attached.
     */
    private fun isSameOrigin(url: String): Boolean {
        val base = Uri.parse(startUrl)
        val target = Uri.parse(url)
        return base.scheme.equals("https", true) && base.scheme.equals(target.scheme, true) &&
                base.host.equals(target.host, true) &&
                base.port == target.port
    }

    /**
     * Bridge changes take effect on the next page load, so callers run this before loadUrl or
     * goBack, not after.
     */
    private fun bindBridge(view: WebView, url: String) {
        if (isSameOrigin(url)) {
            view.addJavascriptInterface(
                JsInteration(link, supportFragmentManager, json),
                "android"
            )
        } else {
            view.removeJavascriptInterface("android")
        }
    }

    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            // canGoBack guarantees an earlier history entry, so currentIndex - 1 is never
            // negative. That entry's URL decides the bridge before stepping back.
            val history = mWebView.copyBackForwardList()
            history.getItemAtIndex(history.currentIndex - 1)?.url?.let { bindBridge(mWebView, it) }
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        // Added at index 0 so it is drawn beneath the container's other children, such as the
        // progress bar.
        mWebView = WebView(this)

        val mWebViewLP = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        //在下标为0的位置添加布局
        mDBing.webContainer.addView(mWebView, 0, mWebViewLP)


        //隐藏垂直滚动条
        mWebView.setVerticalScrollBarEnabled(false)
        mWebView.isNestedScrollingEnabled = false //禁用嵌套滑动
        val setting: WebSettings = mWebView.settings
        setting.javaScriptEnabled = true //开启JavaScript支持
        setting.domStorageEnabled = true //启用或禁用DOM缓存
        setting.allowFileAccess = true //是否允许访问文件

        //set database available
        setting.databaseEnabled = true //启用或禁用数据库

        //set cache
        setting.cacheMode = WebSettings.LOAD_DEFAULT
        setting.loadWithOverviewMode = false //自适应屏幕
        setting.useWideViewPort = true
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.setSupportZoom(false)
        setting.builtInZoomControls = false

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDBing.progressBar.progress = newProgress
                // Once hidden, the bar is never shown again for later page loads.
                if (newProgress >= 99) mDBing.progressBar.visible(false)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
            }
        }
        // Decides the bridge for the first page before initView calls loadUrl.
        bindBridge(mWebView, startUrl)

        //不加载http混合链接
        mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mWebView.webViewClient = object : WebViewClient() {

           // Every navigation is kept in this WebView. The title bar takes the current page's
           // title, the bridge is re-checked against the target URL, and returning true stops the
           // default load.
           override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                mDBing.includeTitle.titleText.text = view.title
                bindBridge(view, url)
                view.loadUrl(url)
                return true
            }
        }
    }

    private fun sendInviteInfo(){
        val deviceInfo = JSONObject().apply {
            put("deviceBrand", Build.BRAND)
            put("deviceModel", Build.MODEL)
            put("channel", "XIAOMI")
            put("appVersion", AppUtils.getAppVersionName())
            put("deviceSystemVersion", Build.VERSION.SDK_INT.toString())
            put("deviceNumber", DeviceIdProvider.getDeviceId(this@InviteActivity))
            put("auth", UserSession.getToken())
            put("platform",  "ANDROID")
            put("link",  link)
            put("inviteCodeSelf", inviteCodeSelf)
        }
        mWebView.loadUrl("javascript:LoadRequest('$deviceInfo')")
    }
    class JsInteration(
        private val link: String?,
        private val fm: FragmentManager,
        val json: JSONObject
    ) {


        @JavascriptInterface
        fun openImage(img: Any?) {
            Log.e("WebActivity", "openImage $img")
        }

        @JavascriptInterface
        fun share() {
            Log.e("WebActivity", "share")
            // The dialog gets the intent's link under the "link" key and is shown on the
            // activity's fragment manager.
            val shareDialog = ShareDialog()
            val bundle = Bundle()
            bundle.putString("link", link)
            shareDialog.arguments = bundle
            shareDialog.show(fm, "share")
        }


        @JavascriptInterface
        fun getLoadRequest(): String {
            Log.e("WebActivity", "getLoadRequest")
            return json.toString()
        }
    }
}
